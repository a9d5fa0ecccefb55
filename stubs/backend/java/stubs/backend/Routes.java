/*
 * Route table of the backend stand-in (BackendStub): one line or a few per call of the app's
 * Retrofit interfaces (ui/home, ui/mine, ui/share, ui/jlActivity, ui/college *ApiService.kt), each
 * answering with data in the shape of the response class the interface declares.
 */
package stubs.backend;

import com.google.gson.*;
import stubs.backend.BackendStub.*;

import java.util.*;
import java.util.stream.*;

import static stubs.backend.BackendStub.*;

final class Routes {
    private Routes() {}

    static void register(BackendStub s) {
        account(s);
        home(s);
        customers(s);
        messages(s);
        plans(s);
        share(s);
        mine(s);
        team(s);
        activity(s);
        college(s);
    }

    // ---- accounts ----

    static JsonObject session(BackendStub s, JsonObject u) {
        String t = "tk-" + UUID.randomUUID(), rt = "rf-" + UUID.randomUUID();
        u.addProperty("token", t);
        u.addProperty("refreshToken", rt);
        s.tokens.put(t, str(u, "id"));
        return copy(u);
    }

    /** The WeChat identity a code stands for: seeded codes name known users, others a new identity. */
    static JsonObject wx(BackendStub s, String code) {
        if (code == null) throw new Err(400, "缺少参数code");
        JsonObject m = s.db.has("wxCodes") ? s.db.getAsJsonObject("wxCodes") : new JsonObject();
        if (m.has(code)) return m.getAsJsonObject(code).deepCopy();
        // A code not listed in the seeded wxCodes still yields a new identity built from the code
        // itself, so any code works here, unlike WeChat, which rejects a login code it did not
        // issue.
        return o("unionId", "union-" + code, "openId", "open-" + code, "nickName", "微信用户", "avatar", s.baseUrl() + "img/wx.png");
    }

    static void checkCode(BackendStub s, String phone, String code) {
        if (code == null || !code.equals(s.codes.get(phone))) throw new Err(500, "验证码错误");
    }

    static JsonObject newUser(BackendStub s, String name, String mobile, String unionId, String openId, String avatar) {
        String id = s.newId();
        return s.add("users", o("id", id, "employeeId", id, "name", name, "nickName", name, "username", name, "mobile", mobile,
                "unionId", unionId, "openId", openId, "avatar", avatar, "codeImg", "", "sex", 0, "status", 0, "type", 1,
                "workNum", "", "orgId", "", "deptId", "", "positionId", "", "customerId", "", "appleId", "", "createId", "",
                "createTime", now(), "updateId", "", "updateTime", now(), "password", "", "salt", "", "partnerGrade", 3,
                "stewardGrade", 0, "isAuth", 0, "stewardPosition", "", "teamIdentity", 1, "grade", 2, "showCard", 0, "showPrice", 0));
    }

    static void account(BackendStub s) {
        s.on("GET", "/upms/steward/sendCode/{phone}", r -> {
            String phone = r.need("phone"), code = String.format("%06d", new Random().nextInt(1_000_000));
            s.codes.put(phone, code);
            // The code goes only to standard output and into the codes map that lastCode reads;
            // this stub sends no text message.
            System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
            return "验证码已发送";
        });
        s.on("POST", "/upms/steward/phoneLogin", r -> {
            String phone = r.need("phone");
            checkCode(s, phone, r.need("verifyCode"));
            JsonObject u = s.find("users", "mobile", phone);
            if (u == null || num(u, "status") == 1) throw new Err(401, "该手机号未注册");
            if (str(u, "unionId") == null || str(u, "unionId").isEmpty()) throw new Err(406, "请先绑定微信");
            return session(s, u);
        });
        s.on("POST", "/upms/steward/wechatLogin", r -> {
            JsonObject w = wx(s, r.need("code"));
            JsonObject u = s.find("users", "unionId", str(w, "unionId"));
            if (u != null && num(u, "status") == 1) throw new Err(401, "账号已注销");
            if (u == null) throw new Err(406, "请绑定手机号", w);
            if (str(u, "mobile") == null || str(u, "mobile").isEmpty())
                throw new Err(406, "请绑定手机号", o("id", str(u, "id"), "unionId", str(u, "unionId"), "openId", str(u, "openId"), "nickName", str(u, "nickName"), "avatar", str(u, "avatar")));
            return session(s, u);
        });
        s.on("POST", "/upms/steward/register", r -> {
            String mobile = r.need("mobile");
            JsonObject u;
            if (r.num("loginType", 0) == 1) {
                JsonObject w = wx(s, r.need("wechatCode"));
                u = s.find("users", "mobile", mobile);
                if (u == null) throw new Err(401, "该手机号未注册");
                if (s.find("users", "unionId", str(w, "unionId")) != null && s.find("users", "unionId", str(w, "unionId")) != u)
                    throw new Err(500, "该微信已绑定其他账号");
                u.addProperty("unionId", str(w, "unionId"));
                u.addProperty("openId", str(w, "openId"));
            } else {
                checkCode(s, mobile, r.need("mobileCode"));
                JsonElement v = r.el("vo");
                JsonObject vo = v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
                String union = str(vo, "unionId");
                if (union == null) throw new Err(400, "缺少参数vo");
                JsonObject byPhone = s.find("users", "mobile", mobile), byUnion = s.find("users", "unionId", union);
                u = byUnion;
                if (byPhone != null && byPhone != byUnion) {
                    if (str(byPhone, "unionId") != null && !str(byPhone, "unionId").isEmpty()) throw new Err(500, "该手机号已绑定其他微信");
                    byPhone.addProperty("unionId", union);
                    byPhone.addProperty("openId", str(vo, "openId"));
                    if (byUnion != null) s.remove("users", x -> x == byUnion);
                    u = byPhone;
                } else if (u == null) {
                    u = newUser(s, String.valueOf(str(vo, "nickName")), mobile, union, str(vo, "openId"), str(vo, "avatar"));
                }
                u.addProperty("mobile", mobile);
            }
            return session(s, u);
        });
        s.on("POST", "/upms/steward/bindWechat", r -> {
            JsonObject w = wx(s, r.need("code"));
            JsonObject u = s.need("users", "id", r.need("employeeId"), "用户");
            JsonObject other = s.find("users", "unionId", str(w, "unionId"));
            if (other != null && other != u) throw new Err(500, "该微信已绑定其他账号");
            u.addProperty("unionId", str(w, "unionId"));
            u.addProperty("openId", str(w, "openId"));
            return copy(u);
        });
        s.on("POST", "/upms/steward/refreshToken", r -> {
            JsonObject u = s.find("users", "refreshToken", r.need("refreshToken"));
            if (u == null || num(u, "status") == 1) throw new Err(401, "登录已过期");
            s.tokens.remove(str(u, "token"));
            return session(s, u);
        });
        s.on("GET", "/upms/steward/logOff/{id}", r -> {
            JsonObject u = s.need("users", "id", r.need("id"), "用户");
            u.addProperty("status", 1);
            s.tokens.values().removeIf(id -> id.equals(str(u, "id")));
            return "注销成功";
        });
        s.on("GET", "/upms/steward/stewardExtendInfo/{employeeId}", r -> {
            JsonObject u = s.need("users", "id", r.need("employeeId"), "用户");
            return o("employeeId", str(u, "id"), "partnerGrade", num(u, "partnerGrade"), "stewardGrade", num(u, "stewardGrade"),
                    "isAuth", num(u, "isAuth"), "stewardPosition", str(u, "stewardPosition"));
        });
        s.on("POST", "/mds/register/addApply", r -> {
            String phone = r.need("phone"), name = r.need("name");
            JsonObject a = copy(r.b());
            a.addProperty("id", s.newId());
            a.addProperty("createTime", now());
            s.add("applies", a);
            String union = r.opt("unionId");
            JsonObject u = union == null ? null : s.find("users", "unionId", union);
            if (u == null) u = s.find("users", "mobile", phone);
            if (u == null) u = newUser(s, name, phone, union == null ? "" : union, r.opt("openId"), s.baseUrl() + "img/wx.png");
            u.addProperty("name", name);
            u.addProperty("mobile", phone);
            u.addProperty("isAuth", 0);
            return copy(u);
        });
        s.on("POST", "/mds/register/startApply", r -> {
            JsonObject a = copy(r.b());
            r.need("name");
            r.need("phone");
            a.addProperty("id", s.newId());
            a.addProperty("status", 0);
            a.addProperty("createTime", now());
            JsonObject u = r.user();
            a.addProperty("relatedEmployee", u == null ? "" : str(u, "id"));
            return s.add("startApplies", a);
        });
        s.on("GET", "/mds/register/applyPop/{employeeId}", r ->
                arr(s.all("applyPops").stream().filter(p -> r.q.get("employeeId").equals(str(p, "employeeId")) && !p.get("read").getAsBoolean()).toList()));
        s.on("GET", "/mds/register/readApplyPop/{applyType}", r -> {
            JsonObject me = r.me();
            s.all("applyPops").stream().filter(p -> str(me, "id").equals(str(p, "employeeId")) && r.q.get("applyType").equals(str(p, "applyType")))
                    .forEach(p -> p.addProperty("read", true));
            return "ok";
        });
        s.on("POST", "/upms/employee/partner/editShow", r -> {
            JsonObject u = r.opt("employeeId") != null ? s.need("users", "id", r.opt("employeeId"), "用户") : r.me();
            if (r.opt("showCard") != null) u.addProperty("showCard", r.num("showCard", 0));
            if (r.opt("showPrice") != null) u.addProperty("showPrice", r.num("showPrice", 0));
            return show(u);
        });
        s.on("GET", "/upms/employee/partner/show/{employeeId}", r -> show(s.need("users", "id", r.need("employeeId"), "用户")));
    }

    static JsonObject show(JsonObject u) {
        return o("employeeId", str(u, "id"), "showCard", num(u, "showCard"), "showPrice", num(u, "showPrice"));
    }

    // ---- home: card, banners, labels, statistics ----

    static JsonObject myCard(BackendStub s, Req r) { return s.find("cards", "employeeId", str(r.me(), "id")); }

    static List<JsonObject> byIds(BackendStub s, String coll, String key, List<String> ids) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : ids) { JsonObject o = s.find(coll, key, id); if (o != null) l.add(o); }
        return l;
    }

    static JsonObject planInfo(BackendStub s, JsonObject rec) {
        String id = str(rec, "recommendPlanId");
        int type = num(rec, "recommendType");
        JsonObject p = s.find("plans", "id", id), g = s.find("goods", "id", id);
        if (p != null) return o("id", id, "recommendPlanId", id, "recommendType", type, "planName", str(p, "planName"),
                "planImg", p.getAsJsonArray("planImgList").size() > 0 ? p.getAsJsonArray("planImgList").get(0) : "",
                "planPrice", dbl(p, "planPrice"), "planSales", num(p, "planSales"), "labelList", p.get("labelList"),
                "applicablePeopleLabelList", p.get("applicablePeopleLabelList"), "classifyId", str(p, "classifyId"),
                "classifyName", str(p, "classifyName"), "functionId", str(p, "functionId"), "functionName", str(p, "functionName"),
                "jumpSource", num(p, "jumpSource"), "appId", str(p, "appId"), "pagePath", str(p, "pagePath"), "sort", 0);
        if (g != null) return o("id", id, "recommendPlanId", id, "recommendType", type, "planName", str(g, "goodsName"),
                "planImg", str(g, "mainImg"), "planPrice", dbl(g, "discountPrice"), "planSales", num(g, "sales"), "labelList", g.get("label"),
                "applicablePeopleLabelList", g.get("applicablePeopleLabelList"), "classifyId", str(g, "goodsTypeId"),
                "classifyName", str(g, "goodsTypeName"), "functionId", str(g, "seriesId"), "functionName", str(g, "seriesName"),
                "jumpSource", num(g, "jumpSource"), "appId", str(g, "appId"), "pagePath", str(g, "pagePath"), "sort", 0);
        return null;
    }

    static List<JsonObject> cardPlans(BackendStub s, JsonObject card) {
        List<JsonObject> l = new ArrayList<>();
        if (card != null && card.has("planRecommend"))
            for (JsonElement e : card.getAsJsonArray("planRecommend")) { JsonObject p = planInfo(s, e.getAsJsonObject()); if (p != null) l.add(p); }
        return l;
    }

    static JsonObject cardView(BackendStub s, JsonObject card) {
        JsonObject c = copy(card);
        c.add("serviceCase", arr(byIds(s, "cases", "id", strs(card.get("serviceCase")))));
        c.add("serviceContent", arr(byIds(s, "serviceContents", "id", strs(card.get("serviceContent")))));
        List<JsonObject> plans = cardPlans(s, card);
        c.add("planRecommendInfoList", arr(plans));
        c.add("planRecommend", arr(plans.stream().filter(p -> s.find("goods", "id", str(p, "id")) != null)
                .map(p -> s.find("goods", "id", str(p, "id"))).toList()));
        return c;
    }

    static JsonObject goodsTree(BackendStub s, Set<String> only) {
        JsonArray types = new JsonArray();
        for (JsonObject t : s.all("goodsTypes")) {
            JsonObject tv = copy(t);
            JsonArray ser = new JsonArray();
            for (JsonObject se : s.all("series")) {
                if (!str(t, "id").equals(str(se, "goodsTypeId"))) continue;
                JsonObject sv = copy(se);
                sv.add("goods", arr(s.all("goods").stream().filter(g -> str(se, "id").equals(str(g, "seriesId")) && num(g, "offShelf") == 0
                        && (only == null || only.contains(str(g, "id")))).toList()));
                if (only == null || sv.getAsJsonArray("goods").size() > 0) ser.add(sv);
            }
            tv.add("series", ser);
            if (only == null || ser.size() > 0) types.add(tv);
        }
        return o("types", types);
    }

    static void home(BackendStub s) {
        s.on("POST", "/cms/ad/listAll", r -> arr(sort(filt(s.all("banners"), r, "adPositionId", "adStatus"), "adIndex", false)));
        s.on("GET", "/cms/label/listChooseLabel", r -> arr(filt(s.all("labelClassifies"), r, "labelType>type").stream().map(c -> {
            JsonObject v = copy(c);
            List<JsonObject> ls = s.all("labels").stream().filter(l -> str(c, "id").equals(str(l, "classifyId"))).toList();
            v.add("cmsLabelList", arr(ls));
            v.addProperty("totalNum", ls.size());
            return v;
        }).toList()));
        s.on("POST", "/cms/label/findAllLabel", r -> arr(filt(s.all("labels"), r, "types>labelType")));
        s.on("GET", "/mds/electronic/app/card", r -> o("isHaveCard", myCard(s, r) != null));
        s.on("GET", "/mds/electronic/app/case", r -> arr(filt(s.all("cases"), r, "typeId", "labelId", "~name>title")));
        s.on("GET", "/mds/electronic/app/case/typeAndLabel", r -> o("labels", s.coll("caseLabels"), "types", s.coll("caseTypes")));
        s.on("GET", "/mds/electronic/app/content", r -> s.coll("serviceContents"));
        s.on("GET", "/mds/electronic/app/info", r -> cardView(s, s.need("cards", "employeeId", r.need("employeeId"), "名片")));
        s.on("POST", "/mds/electronic/app/info", r -> {
            JsonObject me = r.me(), card = myCard(s, r);
            if (card == null) card = s.add("cards", o("id", s.newId(), "employeeId", str(me, "id"), "planRecommend", new JsonArray(),
                    "backGround", s.baseUrl() + "img/bg.png", "cardImg", s.baseUrl() + "img/card.png", "company", str(me, "company"),
                    "position", str(me, "stewardPosition"), "address", "", "coordinate", "", "visitNum", 0, "grade", num(me, "stewardGrade"),
                    "jiaLanInfo", "", "approveStatus", 1, "refuseReason", "", "createTime", now()));
            for (Map.Entry<String, JsonElement> e : r.b().entrySet()) {
                if (e.getKey().equals("planRecommendList")) {
                    JsonElement pr = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject().get("planRecommend") : null;
                    if (pr != null && pr.isJsonArray()) card.add("planRecommend", pr);
                } else if (e.getKey().equals("customerNum")) {
                    // a number field: the form's empty text stores 0
                    String n = e.getValue().getAsString();
                    card.addProperty("customerNum", n.isEmpty() ? 0 : Integer.parseInt(n));
                } else card.add(e.getKey(), e.getValue());
            }
            card.addProperty("updateTime", now());
            JsonObject out = copy(card);
            out.addProperty("planRecommend", card.get("planRecommend").toString());
            return out;
        });
        s.on("GET", "/mds/electronic/app/myCase", r -> {
            JsonObject card = myCard(s, r);
            return arr(card == null ? List.of() : byIds(s, "cases", "id", strs(card.get("serviceCase"))));
        });
        s.on("GET", "/mds/electronic/app/myGoods", r -> {
            Set<String> ids = cardPlans(s, myCard(s, r)).stream().map(p -> str(p, "id")).collect(Collectors.toSet());
            return goodsTree(s, ids).get("types");
        });
        s.on("POST", "/mds/electronic/app/goodsByCondition", r -> goodsTree(s, null).get("types"));
        s.on("GET", "/mds/electronic/app/sign/certificate", r -> s.need("certificates", "signerUnionId", r.need("unionId"), "签约证书"));
        // Like the other QR code routes, this gives a URL under img/, and serveFile answers every
        // img/ path with the same 1x1 PNG, so the app never receives a real QR code from this
        // stub.
        s.on("POST", "/mds/electronic/app/getCardCodeUrl", r -> s.baseUrl() + "img/qr-card-" + r.opt("suid") + ".png");
        s.on("POST", "/mds/electronic/app/plan/getList", r -> {
            String emp = r.opt("employeeId") != null ? r.opt("employeeId") : str(r.me(), "id");
            return arr(cardPlans(s, s.find("cards", "employeeId", emp)));
        });
        s.on("POST", "/mds/electronic/app/plan/getTreeList", r -> arr(s.all("planClassifies").stream().map(c -> o(
                "classifyId", str(c, "id"), "classifyName", str(c, "classifyName"),
                "planList", arr(s.all("planFunctions").stream().filter(f -> str(c, "id").equals(str(f, "classifyId"))).map(f -> o(
                        "funtionId", str(f, "id"), "functionName", str(f, "functionName"),
                        "planRecommendInfoList", arr(s.all("plans").stream().filter(p -> str(f, "id").equals(str(p, "functionId")) && num(p, "status") == 1)
                                .map(p -> planInfo(s, o("recommendPlanId", str(p, "id"), "recommendType", 1))).toList()))).toList()))).toList()));
        s.on("POST", "/mds/interaction/shared/interact/statistics", r -> {
            JsonObject me = r.me();
            String union = str(me, "unionId");
            long approvals = s.all("plans").stream().filter(p -> str(me, "id").equals(str(p, "createId")) && num(p, "approveStatus") == 0).count();
            return o("collection", lv("收藏", s.all("collections").stream().filter(c -> union.equals(str(c, "stewardUnionId"))).count()),
                    "shared", lv("分享", s.all("shares").stream().filter(c -> union.equals(str(c, "stewardUnionId"))).count()),
                    "order", lv("订单", myOrders(s, me).size()), "approval", lv("审批", approvals));
        });
        s.on("POST", "/mds/interaction/shared/personal/statistics", r -> {
            String emp = r.opt("employeeId") != null ? r.opt("employeeId") : str(r.me(), "id");
            JsonObject u = s.need("users", "id", emp, "用户");
            String today = now().substring(0, 10), union = str(u, "unionId");
            List<JsonObject> cs = s.all("customers").stream().filter(c -> emp.equals(str(c, "employeeId"))).toList();
            List<JsonObject> sh = s.all("shares").stream().filter(c -> union != null && union.equals(str(c, "stewardUnionId"))).toList();
            Set<String> traded = myOrders(s, u).stream().map(o -> str(o, "customerId")).collect(Collectors.toSet());
            return o("shareCount", lv("分享次数", sh.size()),
                    "shareCountToday", lv("今日分享", sh.stream().filter(x -> String.valueOf(str(x, "createTime")).startsWith(today)).count()),
                    "signCount", lv("签约客户", cs.stream().filter(c -> num(c, "customerStatus") >= 2).count()),
                    "visitCount", lv("访问次数", cs.stream().mapToInt(c -> num(c, "interactCount")).sum()),
                    "visitCountToday", lv("今日访问", cs.stream().filter(c -> String.valueOf(str(c, "lastVisitTime")).startsWith(today)).count()),
                    "visitedCustomerCount", lv("访客数", cs.size()),
                    "visitedCustomerCountToday", lv("今日访客", cs.stream().filter(c -> String.valueOf(str(c, "lastVisitTime")).startsWith(today)).count()),
                    "tradeCustomerCount", lv("成交客户", traded.size()), "tradeCustomerCountToday", lv("今日成交", 0));
        });
        s.on("GET", "/mds/achievement/statistics/myStatistics", r -> {
            List<JsonObject> os = myOrders(s, r.me());
            return o("achievement", os.stream().mapToDouble(x -> dbl(x, "receTotal")).sum(), "num", os.size());
        });
        s.on("POST", "hbs/goods/stewardGoodsStatics", r -> arr(filt(s.all("goods"), r, "isDelete", "offShelf")));
    }

    static JsonObject lv(String label, long v) { return o("label", label, "value", String.valueOf(v)); }

    static List<JsonObject> myOrders(BackendStub s, JsonObject u) {
        return s.all("orders").stream().filter(x -> str(u, "id").equals(str(x, "employeeId"))).toList();
    }

    // ---- customers ----

    static JsonObject cust(JsonObject c) {
        JsonObject v = copy(c);
        v.addProperty("belongClassify", String.join(",", strs(c.get("classifyName"))));
        v.addProperty("labels", String.join(",", strs(c.get("labelList"))));
        return v;
    }

    static List<JsonObject> myCustomers(BackendStub s, Req r) {
        String emp = r.opt("employeeId") != null ? r.opt("employeeId") : str(r.me(), "id");
        List<JsonObject> l = filt(s.all("customers").stream().filter(c -> emp.equals(str(c, "employeeId"))).collect(Collectors.toList()), r,
                "belongClassify>classifyName", "0>customerStatus", "labelList", "~phoneOrName>customerName|wechatName|remarkPhone");
        String field = switch (String.valueOf(r.opt("orderField"))) { case "1", "interact_count" -> "interactCount"; case "2", "retransmit_count" -> "retransmitCount";
            case "3" -> "reachCustomerCount"; default -> "lastVisitTime"; };
        return sort(l, field, r.num("orderType", 0) != 1 && !"ASC".equals(r.opt("orderType")));
    }

    static void customers(BackendStub s) {
        s.on("POST", "/mds/customer/appVisitCustomerList", r -> page(myCustomers(s, r), r, Routes::cust));
        s.on("POST", "/mds/customer/letterCustomerList", r -> {
            TreeMap<String, JsonArray> g = new TreeMap<>();
            for (JsonObject c : myCustomers(s, r)) g.computeIfAbsent(String.valueOf(str(c, "letter")), k -> new JsonArray()).add(cust(c));
            return arr(g.entrySet().stream().map(e -> o("letter", e.getKey(), "customers", e.getValue())).toList());
        });
        s.on("POST", "/mds/customer/customerInfo", r -> s.need("customers", "customerId", r.need("customerId"), "客户"));
        s.on("POST", "/mds/customer/editAppCustomer", r -> {
            JsonObject c = s.need("customers", "customerId", r.need("customerId"), "客户");
            if (r.b().has("belongClassify")) c.add("classifyName", json(strs(r.el("belongClassify"))));
            if (r.b().has("labelList")) c.add("labelList", json(strs(r.el("labelList"))));
            for (String k : List.of("customerName", "remarkPhone", "birthday")) if (r.b().has(k)) c.addProperty(k, r.b().get(k).getAsString());
            if (r.b().has("sex")) c.addProperty("sex", r.num("sex", 0));
            return "修改成功";
        });
        s.on("POST", "/mds/customer/reachCusList", r -> {
            String id = r.need("customerId");
            s.need("customers", "customerId", id, "客户");
            return arr(s.all("reaches").stream().filter(x -> id.equals(str(x, "customerId")))
                    .map(x -> s.find("customers", "customerId", str(x, "reachedId"))).filter(Objects::nonNull).map(Routes::cust).toList());
        });
    }

    // ---- messages ----

    static boolean mine(JsonObject m, JsonObject me) {
        String u = str(m, "userId");
        return u == null || u.isEmpty() || u.equals(str(me, "id"));
    }

    static long unread(BackendStub s, JsonObject me, int cls, int type) {
        return s.all("msgs").stream().filter(m -> mine(m, me) && num(m, "msgStatus") == 0 && (cls < 0 || num(m, "msgClass") == cls)
                && (type < 0 || num(m, "msgType") == type)).count();
    }

    static void messages(BackendStub s) {
        s.on("POST", "/mds/msg/dayMsgList", r -> { JsonObject me = r.me();
            return page(sort(filt(s.all("msgs").stream().filter(m -> mine(m, me)).collect(Collectors.toList()), r, "msgClass", "msgType"), "createTime", true), r); });
        s.on("POST", "/mds/msg/mdsMsgPageList", r -> { JsonObject me = r.me();
            return page(sort(filt(s.all("msgs").stream().filter(m -> mine(m, me)).collect(Collectors.toList()), r, "msgClass", "msgType"), "createTime", true), r); });
        s.on("POST", "/mds/msg/productList", r -> { JsonObject me = r.me();
            return page(sort(s.all("productMsgs").stream().filter(m -> mine(m, me)).collect(Collectors.toList()), "pushDay", true), r); });
        s.on("GET", "/mds/msg/productPop", r -> {
            JsonObject me = r.me();
            List<JsonObject> ms = s.all("productMsgs").stream().filter(m -> mine(m, me) && num(m, "msgStatus") == 0).toList();
            JsonArray on = new JsonArray(), off = new JsonArray(), ids = new JsonArray();
            for (JsonObject m : ms) { ids.add(str(m, "id")); on.addAll(m.getAsJsonObject("products").getAsJsonArray("onSales")); off.addAll(m.getAsJsonObject("products").getAsJsonArray("offSales")); }
            return o("containMsgId", ids, "onSales", on, "offSales", off, "onTotal", on.size(), "offTotal", off.size());
        });
        s.on("POST", "/mds/msg/findAllNotReadMsg", r -> {
            JsonObject me = r.me();
            long approve = unread(s, me, 2, 4), sign = unread(s, me, 1, -1), paper = unread(s, me, 3, -1), version = unread(s, me, 2, 3);
            long product = s.all("productMsgs").stream().filter(m -> mine(m, me) && num(m, "msgStatus") == 0).count();
            long interact = s.all("pushMsgs").stream().filter(m -> mine(m, me) && num(m, "readStatus") == 0 && num(m, "pushType") != 7).count();
            long push = s.all("pushMsgs").stream().filter(m -> mine(m, me) && num(m, "readStatus") == 0 && num(m, "pushType") == 7).count();
            return o("approve", String.valueOf(approve), "copartner", "0", "customerSign", String.valueOf(sign), "interactTotal", String.valueOf(interact),
                    "morningPaper", String.valueOf(paper), "newProduct", String.valueOf(product), "newVersion", version, "otherTotal", String.valueOf(push),
                    "productCount", product, "total", String.valueOf(approve + sign + paper + version + product + interact + push));
        });
        s.on("POST", "/mds/msg/readById", r -> {
            List<String> ids = r.body.isJsonArray() ? strs(r.body) : strs(r.el("ids"));
            if (r.opt("id") != null) ids.add(r.opt("id"));
            for (String c : List.of("msgs", "productMsgs")) s.all(c).stream().filter(m -> ids.contains(str(m, "id"))).forEach(m -> m.addProperty("msgStatus", 1));
            s.all("pushMsgs").stream().filter(m -> ids.contains(str(m, "id"))).forEach(m -> m.addProperty("readStatus", 1));
            return "ok";
        });
        s.on("POST", "/mds/msg/editStatus", r -> {
            List<String> ids = strs(r.el(r.b().has("ids") ? "ids" : "id"));
            s.all("msgs").stream().filter(m -> ids.contains(str(m, "id"))).forEach(m -> m.addProperty("msgStatus", r.num("msgStatus", 1)));
            return "ok";
        });
        s.on("POST", "/mds/msg/readByMsgType", r -> {
            JsonObject me = r.me();
            if (r.opt("msgClass") != null)
                filt(s.all("msgs").stream().filter(m -> mine(m, me)).collect(Collectors.toList()), r, "msgClass", "msgType").forEach(m -> m.addProperty("msgStatus", 1));
            if (r.opt("pushType") != null)
                filt(s.all("pushMsgs").stream().filter(m -> mine(m, me)).collect(Collectors.toList()), r, "pushType").forEach(m -> m.addProperty("readStatus", 1));
            if (r.opt("msgClass") == null && r.opt("pushType") == null) s.all("productMsgs").forEach(m -> m.addProperty("msgStatus", 1));
            return "ok";
        });
        s.on("POST", "/mds/msg/allRead", r -> {
            JsonObject me = r.me();
            s.all("msgs").stream().filter(m -> mine(m, me)).forEach(m -> m.addProperty("msgStatus", 1));
            s.all("productMsgs").stream().filter(m -> mine(m, me)).forEach(m -> m.addProperty("msgStatus", 1));
            s.all("pushMsgs").stream().filter(m -> mine(m, me)).forEach(m -> m.addProperty("readStatus", 1));
            return "ok";
        });
        s.on("POST", "/mds/pushMsg/pageListPushMsgByUser", r -> { JsonObject me = r.me();
            return page(sort(filt(s.all("pushMsgs").stream().filter(m -> mine(m, me)).collect(Collectors.toList()), r, "pushType"), "createTime", true), r); });
        s.on("POST", "/mds/pushMsg/pageListPushMsgAll", r ->
                page(sort(filt(s.all("pushMsgs"), r, "pushType"), "createTime", true), r));
        s.on("POST", "/upms/appVersion/list", r -> arr(sort(filt(s.all("versions"), r, "appType"), "createTime", true)));
        s.on("POST", "/upms/appVersion/versionMsgList", r -> {
            JsonObject me = r.me();
            s.all("msgs").stream().filter(m -> mine(m, me) && num(m, "msgType") == 3).forEach(m -> m.addProperty("msgStatus", 1));
            return page(sort(s.all("versions"), "createTime", true), r);
        });
        s.on("POST", "/upms/appVersion/notReadCount", r -> unread(s, r.me(), 2, 3));
    }

    // ---- plans ----

    static JsonObject planView(JsonObject p) {
        JsonObject v = copy(p);
        if (!v.has("approveDetail")) v.add("approveDetail", o("approveId", "", "approveStatus", num(p, "approveStatus"), "basicNo", "", "bussinessId", str(p, "id"),
                "copySendEmployees", new JsonArray(), "creator", str(p, "createName"), "currentId", "", "extend", new JsonArray(), "refuseReason", "", "title", ""));
        return v;
    }

    static void plans(BackendStub s) {
        s.on("POST", "/mds/productPlan/getPlanTree", r -> {
            List<JsonObject> ps = filt(s.all("plans"), r, "isDelete", "source", "status");
            return arr(s.all("planClassifies").stream().map(c -> o("classifyId", str(c, "id"), "classifyName", str(c, "classifyName"),
                    "functionList", arr(s.all("planFunctions").stream().filter(f -> str(c, "id").equals(str(f, "classifyId"))).map(f -> o(
                            "functionId", str(f, "id"), "functionName", str(f, "functionName"),
                            "planList", arr(ps.stream().filter(p -> str(f, "id").equals(str(p, "functionId"))).map(Routes::planView).toList()))).toList()))).toList());
        });
        s.on("POST", "/mds/productPlan/stewardFunctionList", r -> arr(filt(s.all("planFunctions"), r, "0>classifyId")));
        s.on("POST", "/mds/productPlan/stewardPlanClassifyList", r -> arr(s.all("planClassifies").stream().map(c -> {
            JsonObject v = copy(c);
            v.addProperty("planNum", s.all("plans").stream().filter(p -> str(c, "id").equals(str(p, "classifyId")) && num(p, "status") == 1).count());
            return v;
        }).toList()));
        s.on("POST", "/mds/productPlan/stewardPlanPageList", r -> page(sort(filt(s.all("plans"), r, "0>classifyId", "createId", "0>functionId", "~planName",
                "source", "status", "isDelete"), "createTime", true), r, Routes::planView));
        s.on("GET", "/mds/productPlan/planDataStatics", r -> o("newNum", s.all("plans").stream().filter(p -> num(p, "isNew") == 1).count(),
                "totalNum", s.all("plans").stream().filter(p -> num(p, "status") == 1).count()));
        s.on("GET", "/mds/productPlan/getPlanDetailById/{id}", r -> planView(s.need("plans", "id", r.need("id"), "方案")));
        s.on("POST", "/mds/productPlan/getPlanCodeUrl", r -> s.baseUrl() + "img/qr-plan-" + r.opt("processId") + ".png");
        s.on("POST", "/mds/electronic/app/plan/add", r -> {
            JsonObject card = myCard(s, r);
            if (card == null) throw new Err(500, "请先创建名片");
            JsonElement in = r.el("planRecommend");
            if (in == null || !in.isJsonArray() || in.getAsJsonArray().isEmpty()) throw new Err(400, "缺少参数planRecommend");
            JsonArray pr = card.getAsJsonArray("planRecommend");
            String id = null;
            for (JsonElement n : in.getAsJsonArray()) {
                JsonObject x = n.getAsJsonObject();
                String nid = str(x, "recommendPlanId");
                id = nid;
                boolean has = false;
                for (JsonElement e : pr) has |= nid.equals(str(e.getAsJsonObject(), "recommendPlanId"));
                if (!has) pr.add(o("recommendPlanId", nid, "recommendType", num(x, "recommendType")));
            }
            return id;
        });
        s.on("GET", "/mds/electronic/app/plan/del/{id}", r -> {
            JsonObject card = myCard(s, r);
            if (card == null) throw new Err(404, "名片不存在");
            JsonArray pr = card.getAsJsonArray("planRecommend");
            for (int i = pr.size() - 1; i >= 0; i--) if (r.q.get("id").equals(str(pr.get(i).getAsJsonObject(), "recommendPlanId"))) pr.remove(i);
            return "取消成功";
        });
        s.on("GET", "/mds/electronic/app/plan/exist/{id}", r -> {
            String id = r.need("id");
            boolean in = cardPlans(s, myCard(s, r)).stream().anyMatch(p -> id.equals(str(p, "id")));
            return o("id", in ? id : null, "recommendStatus", in ? 1 : 0);
        });
    }

    // ---- reading: news, papers, contents, posters, products, search, shares, collections ----

    static JsonObject shareItem(BackendStub s, String source, String contentId) {
        JsonObject v = o("contentId", contentId, "id", contentId, "isDelete", 0, "label", "[]", "source", "", "createTime", "");
        switch (String.valueOf(source)) {
            case "NEWS", "VIDEO" -> { JsonObject n = s.find("news", "newsId", contentId);
                if (n == null) v.addProperty("isDelete", 1); else { v.addProperty("title", str(n, "title")); v.addProperty("coverUrl", str(n, "coverUrl"));
                    v.addProperty("label", n.get("labels").toString()); v.addProperty("source", str(n, "source")); v.addProperty("createTime", str(n, "createTime"));
                    v.addProperty("isDelete", num(n, "isDelete")); } }
            case "SHARE_CONTENT" -> { JsonObject n = s.find("contents", "id", contentId);
                if (n == null) v.addProperty("isDelete", 1); else { v.addProperty("title", str(n, "title")); v.addProperty("coverUrl", str(n, "picture"));
                    v.addProperty("label", n.get("labelList").toString()); v.addProperty("source", str(n, "source")); v.addProperty("createTime", str(n, "createTime")); } }
            case "MORNING_PAPER" -> { JsonObject n = s.find("papers", "id", contentId);
                if (n == null) v.addProperty("isDelete", 1); else { v.addProperty("title", str(n, "title")); v.addProperty("backgroundPicture", str(n, "backgroundPicture"));
                    v.addProperty("extendDocuments", str(n, "extendDocuments")); v.addProperty("createTime", str(n, "pushTime")); } }
            case "POSTER" -> { JsonObject n = s.find("posters", "id", contentId);
                if (n == null) v.addProperty("isDelete", 1); else { v.addProperty("title", str(n, "title")); v.addProperty("posterImg", str(n, "posterImg"));
                    v.addProperty("label", n.get("labels").toString()); } }
            case "PRODUCT" -> { JsonObject n = s.find("goods", "id", contentId);
                if (n == null) v.addProperty("isDelete", 1); else { v.addProperty("goodsName", str(n, "goodsName")); v.addProperty("coverUrl", str(n, "mainImg"));
                    v.addProperty("discountPrice", dbl(n, "discountPrice")); v.addProperty("sales", num(n, "sales")); v.addProperty("label", n.get("label").toString()); } }
            case "PLAN_DESIGN" -> { JsonObject n = s.find("plans", "id", contentId);
                if (n == null) v.addProperty("isDelete", 1); else { v.addProperty("goodsName", str(n, "planName")); v.addProperty("title", str(n, "planName"));
                    v.addProperty("coverUrl", n.getAsJsonArray("planImgList").size() > 0 ? n.getAsJsonArray("planImgList").get(0).getAsString() : "");
                    v.addProperty("discountPrice", dbl(n, "planPrice")); v.addProperty("sales", num(n, "planSales")); v.addProperty("label", n.get("labelList").toString()); } }
            case "ACTIVITY_DESIGN" -> { JsonObject n = s.find("activities", "id", contentId);
                if (n == null) v.addProperty("isDelete", 1); else { for (String k : List.of("name", "coverImage", "activeTimeDate", "address")) v.addProperty(k, str(n, k));
                    v.addProperty("activityStatus", num(n, "activityStatus")); v.addProperty("activityObject", num(n, "activityObject"));
                    v.addProperty("enrollNumber", num(n, "enrollNumber")); v.addProperty("sponsorName", str(n, "sponsor"));
                    v.addProperty("enrollNum", enrolled(s, contentId).size()); } }
            default -> { }
        }
        return v;
    }

    static JsonObject paperArticle(BackendStub s, String articleId) {
        for (JsonObject p : s.all("papers")) for (JsonElement t : p.getAsJsonArray("types"))
            for (JsonElement a : t.getAsJsonObject().getAsJsonArray("articles"))
                if (articleId.equals(str(a.getAsJsonObject(), "id"))) return a.getAsJsonObject();
        return null;
    }

    static void share(BackendStub s) {
        s.on("GET", "/cms/news/inc", r -> {
            JsonObject n = s.need("news", "newsId", r.need("id"), "文章");
            inc(n, "viewCount", 1);
            inc(n, "viewActualCount", 1);
            return "ok";
        });
        s.on("POST", "/cms/news/getLabelNameList", r -> json(filt(s.all("news"), r, "plate").stream()
                .flatMap(n -> strs(n.get("labels")).stream()).distinct().toList()));
        s.on("POST", "/cms/cmsLabelDisplayManagement/listLabelByPlate", r -> arr(filt(s.all("plateLabels"), r, "plate")));
        s.on("POST", "/cms/news/list", r -> page(List.of(s.need("news", "newsId", r.need("newsId"), "文章")), r));
        s.on("POST", "/cms/news/pageNews", r -> {
            List<JsonObject> l = filt(s.all("news"), r, "plate", "label>labels", "recommended", "stewardStatus", "stewardPort", "isDelete");
            return page(sort(l, switch (r.num("orderedRule", 0)) { case 1 -> "shareCount"; case 2 -> "viewCount"; default -> "createTime"; }, true), r);
        });
        s.on("GET", "/mds/paper/app/list", r -> {
            String id = r.opt("id");
            if (id != null) return s.need("papers", "id", id, "早报");
            List<JsonObject> ps = sort(s.all("papers"), "pushTime", true);
            if (ps.isEmpty()) throw new Err(404, "暂无早报");
            return ps.get(0);
        });
        s.on("GET", "/mds/paper/app/previous", r -> arr(sort(s.all("papers"), "pushTime", true)));
        s.on("GET", "/mds/paper/app/detail", r -> {
            JsonObject a = paperArticle(s, r.need("articleId"));
            if (a == null) throw new Err(404, "文章不存在");
            JsonObject p = s.find("papers", "id", r.opt("paperId"));
            inc(a, "readNum", 1);
            inc(a, "actualReadNum", 1);
            if (p != null) inc(p, "actualReadNum", 1);
            JsonObject v = copy(a);
            v.addProperty("backgroundPicture", p == null ? "" : str(p, "backgroundPicture"));
            v.addProperty("viewActualCount", num(a, "actualReadNum"));
            v.addProperty("mark", r.num("mark", 0));
            return v;
        });
        s.on("GET", "/mds/share/content/check", r -> {
            String link = r.need("link");
            if (!link.startsWith("http")) throw new Err(500, "链接无效");
            JsonObject pv = s.find("linkPreviews", "link", link);
            JsonObject ex = s.find("contents", "link", link);
            if (ex != null) return ex;
            return pv != null ? pv : o("link", link, "title", "分享内容", "picture", s.baseUrl() + "img/ct.png", "source", "", "content", "");
        });
        s.on("POST", "/mds/share/content/add", r -> {
            JsonObject me = r.me();
            String link = r.need("link"), labelId = r.need("labelId");
            JsonObject pv = s.find("linkPreviews", "link", link), label = s.find("labels", "labelId", labelId);
            JsonObject c = o("id", s.newId(), "link", link, "title", pv != null ? str(pv, "title") : "分享内容",
                    "picture", r.opt("picture") != null ? r.opt("picture") : pv != null ? str(pv, "picture") : "", "source", pv != null ? str(pv, "source") : "",
                    "labelId", labelId, "labelList", json(label != null ? List.of(str(label, "labelName")) : labelId.startsWith("[") ? strs(JsonParser.parseString(labelId)) : List.of()),
                    "extendDocuments", r.opt("extendDocuments") == null ? "" : r.opt("extendDocuments"), "represent", "", "text", "",
                    "content", pv != null ? str(pv, "content") : "", "contentStatus", 1, "shareStatus", 0, "readNum", 0, "shareNum", 0,
                    "createId", str(me, "id"), "createTime", now(), "updateId", str(me, "id"), "updateTime", now(), "mobile", str(me, "mobile"),
                    "name", str(me, "name"), "isEdit", 1);
            c.addProperty("shareUrl", "https://h5.health-app.example/content/" + str(c, "id"));
            return s.add("contents", c);
        });
        s.on("GET", "/mds/share/content/disable", r -> {
            JsonObject c = s.need("contents", "id", r.need("id"), "内容");
            c.addProperty("shareStatus", 1);
            c.addProperty("contentStatus", 0);
            return "已移除";
        });
        s.on("GET", "/mds/share/content/delete", r -> {
            s.need("contents", "id", r.need("id"), "内容");
            s.remove("contents", c -> r.q.get("id").equals(str(c, "id")));
            return "删除成功";
        });
        s.on("GET", "/mds/share/content/detail", r -> {
            JsonObject c = s.need("contents", "id", r.need("id"), "内容");
            inc(c, "readNum", 1);
            return c;
        });
        s.on("POST", "/mds/share/content/detail", r -> {
            JsonObject c = s.need("contents", "id", r.need("id"), "内容");
            return page(List.of(o("newsId", str(c, "id"), "title", str(c, "title"), "content", str(c, "content"), "coverUrl", str(c, "picture"),
                    "labels", c.get("labelList"), "shareUrl", str(c, "shareUrl"), "createTime", str(c, "createTime"), "viewCount", num(c, "readNum"),
                    "shareCount", num(c, "shareNum"), "references", new JsonArray())), r);
        });
        s.on("GET", "/mds/share/content/getShareContentLabelOnUsed", r -> arr(List.of(o("classifyName", "内容",
                "labelName", json(s.all("contents").stream().filter(c -> num(c, "contentStatus") == 1).flatMap(c -> strs(c.get("labelList")).stream()).distinct().toList())))));
        s.on("POST", "/mds/share/content/list", r -> {
            List<JsonObject> l = filt(s.all("contents").stream().filter(c -> num(c, "contentStatus") == 1).collect(Collectors.toList()), r, "label>labelList");
            if (r.b().has("me") && r.b().get("me").getAsBoolean()) { String me = str(r.me(), "id"); l.removeIf(c -> !me.equals(str(c, "createId"))); }
            String by = r.b().has("share") ? "shareNum" : r.b().has("read") ? "readNum" : "createTime";
            return page(sort(l, by, true), r);
        });
        s.on("GET", "/mds/poster/findInfoById/{id}", r -> {
            JsonObject p = s.need("posters", "id", r.need("id"), "海报");
            inc(p, "showCount", 1);
            return p;
        });
        s.on("GET", "/mds/poster/listClassify/{classifyType}", r -> arr(filt(s.all("posterClassifies"), r, "classifyType")));
        s.on("POST", "/mds/poster/list", r -> arr(sort(filt(s.all("posters"), r, "posterStatus", "recommendStatus"), r.num("order", 0) == 1 ? "showCount" : "createTime", true)));
        s.on("POST", "/mds/poster/pageList", r -> page(sort(filt(s.all("posters"), r, "0>classifyId", "posterStatus", "posterType"),
                r.num("order", 0) == 1 ? "showCount" : "createTime", true), r));
        s.on("GET", "/hbs/goods/detail/{id}", r -> s.need("goods", "id", r.need("id"), "产品"));
        s.on("POST", "/hbs/goods/getProductCodeUrlNew", r -> s.baseUrl() + "img/qr-goods-" + r.opt("processId") + ".png");
        s.on("POST", "/hbs/goodsType/listSeriesHaveStewardGoods/{id}", r -> arr(s.all("series").stream().filter(se -> r.q.get("id").equals(str(se, "goodsTypeId"))
                && s.all("goods").stream().anyMatch(g -> str(se, "id").equals(str(g, "seriesId")) && num(g, "offShelf") == 0)).toList()));
        s.on("POST", "/hbs/goodsType/page", r -> page(filt(s.all("goodsTypes"), r, "isDelete").stream().map(t -> {
            JsonObject v = copy(t);
            v.addProperty("stewardTotal", s.all("goods").stream().filter(g -> str(t, "id").equals(str(g, "goodsTypeId")) && num(g, "offShelf") == 0).count());
            return v;
        }).collect(Collectors.toList()), r));
        s.on("POST", "hbs/goods/stewardPage", r -> page(sort(filt(s.all("goods"), r, "goodsTypeId", "0>seriesId", "isDelete", "offShelf", "~goodsName"), "sales", true), r));
        s.on("POST", "/search/content/contentList", r -> {
            String kw = r.need("keyword");
            int type = r.num("sourceType", 0);
            List<JsonObject> out = new ArrayList<>();
            if (type == 0 || type == 3 || type == 4) for (JsonObject n : s.all("news"))
                if ((type == 0 || num(n, "plate") == type - 2) && str(n, "title").contains(kw)) out.add(o("id", str(n, "newsId"), "title", str(n, "title"),
                        "highLightTitle", str(n, "title").replace(kw, "<font color='#E0AE6C'>" + kw + "</font>"), "coverUrl", str(n, "coverUrl"),
                        "createTime", str(n, "createTime"), "extendDocuments", str(n, "introduce"), "label", n.get("labels"), "source", str(n, "source"), "sourceType", num(n, "plate") + 2));
            if (type == 0 || type == 1) for (JsonObject c : s.all("contents"))
                if (num(c, "contentStatus") == 1 && str(c, "title").contains(kw)) out.add(o("id", str(c, "id"), "title", str(c, "title"),
                        "highLightTitle", str(c, "title").replace(kw, "<font color='#E0AE6C'>" + kw + "</font>"), "coverUrl", str(c, "picture"),
                        "createTime", str(c, "createTime"), "extendDocuments", str(c, "extendDocuments"), "label", c.get("labelList"), "source", str(c, "source"), "sourceType", 1));
            if (type == 0 || type == 5) for (JsonObject p : s.all("posters"))
                if (str(p, "title").contains(kw)) out.add(o("id", str(p, "id"), "title", str(p, "title"), "highLightTitle", str(p, "title").replace(kw, "<font color='#E0AE6C'>" + kw + "</font>"),
                        "coverUrl", str(p, "posterImg"), "createTime", str(p, "createTime"), "extendDocuments", str(p, "sentence"), "label", p.get("labels"), "source", "", "sourceType", 5));
            int size = Math.max(1, r.num("pageSize", 10)), from = (Math.max(1, r.num("pageNumber", 1)) - 1) * size;
            return arr(out.subList(Math.min(from, out.size()), Math.min(out.size(), from + size)));
        });
        s.on("GET", "/mds/activity/app/common/getCardCodeUrl", r -> s.baseUrl() + "img/qr-" + Math.abs(r.need("path").hashCode()) + ".png");
        s.on("GET", "/mds/interaction/shared/idGenerator", r -> s.newId());
        s.on("POST", "/mds/interaction/shared/add", r -> {
            String src = r.need("shareSource"), cid = r.opt("contentId");
            JsonObject me = r.user();
            JsonObject sh = o("id", r.opt("id") != null ? r.opt("id") : s.newId(), "stewardUnionId", r.opt("stewardUnionId") != null ? r.opt("stewardUnionId") : str(me, "unionId"),
                    "shareSource", src, "contentId", cid, "detailContentId", r.opt("detailContentId"), "contentTitle", r.opt("contentTitle"), "contentLabel", r.opt("contentLabel"),
                    "actionType", r.num("actionType", 1), "createTime", now(), "visitedCount", 0);
            s.add("shares", sh);
            switch (src) {
                case "NEWS", "VIDEO" -> { JsonObject n = s.find("news", "newsId", cid); inc(n, "shareCount", 1); inc(n, "shareActualCount", 1); }
                case "SHARE_CONTENT" -> inc(s.find("contents", "id", cid), "shareNum", 1);
                case "MORNING_PAPER" -> { inc(s.find("papers", "id", cid), "actualShareNum", 1); inc(paperArticle(s, cid), "actualShareNum", 1); }
                case "POSTER" -> { inc(s.find("posters", "id", cid), "showCount", 1); inc(s.find("posters", "id", cid), "actualCount", 1); }
                default -> { }
            }
            return sh;
        });
        s.on("POST", "/mds/collection/add", r -> {
            String union = r.opt("stewardUnionId") != null ? r.opt("stewardUnionId") : str(r.me(), "unionId"), cid = r.need("contentId");
            String src = r.opt("shareSourceEnum") != null ? r.opt("shareSourceEnum") : r.need("shareSource");
            for (JsonObject c : s.all("collections"))
                if (union.equals(str(c, "stewardUnionId")) && cid.equals(str(c, "contentId")) && src.equals(str(c, "shareSourceEnum"))) return str(c, "id");
            return str(s.add("collections", o("id", s.newId(), "stewardUnionId", union, "contentId", cid, "shareSourceEnum", src,
                    "source", r.opt("source"), "createTime", now())), "id");
        });
        s.on("GET", "/mds/collection/del/{id}", r -> {
            s.need("collections", "id", r.need("id"), "收藏");
            s.remove("collections", c -> r.q.get("id").equals(str(c, "id")));
            return "取消收藏成功";
        });
        s.on("POST", "/mds/collection/list", r -> arr(filt(s.all("collections"), r, "contentId", "shareSourceEnum", "stewardUnionId")));
        s.on("POST", "/mds/collection/pageList", r -> {
            String union = r.opt("stewardUnionId") != null ? r.opt("stewardUnionId") : str(r.me(), "unionId");
            List<JsonObject> l = sort(filt(s.all("collections").stream().filter(c -> union.equals(str(c, "stewardUnionId"))).collect(Collectors.toList()), r, "shareSourceEnum"), "createTime", true);
            return page(l, r, c -> { JsonObject v = shareItem(s, str(c, "shareSourceEnum"), str(c, "contentId")); v.addProperty("id", str(c, "id"));
                if (str(c, "shareSourceEnum").equals("ACTIVITY_DESIGN")) v.addProperty("id", str(c, "contentId"));
                v.addProperty("visitedCount", 0); return v; });
        });
        s.on("POST", "/mds/interaction/shared/source/share/list", r -> {
            String union = r.opt("stewardUnionId") != null ? r.opt("stewardUnionId") : str(r.me(), "unionId");
            List<JsonObject> l = sort(filt(s.all("shares").stream().filter(c -> union.equals(str(c, "stewardUnionId"))).collect(Collectors.toList()), r, "shareSource"), "createTime", true);
            return page(l, r, c -> { JsonObject v = shareItem(s, str(c, "shareSource"), str(c, "contentId")); v.addProperty("visitedCount", num(c, "visitedCount"));
                if (!v.has("createTime") || str(v, "createTime").isEmpty()) v.addProperty("createTime", str(c, "createTime")); return v; });
        });
        s.on("POST", "/mds/interaction/shared/source/base/statistics", r -> {
            String union = r.opt("stewardUnionId") != null ? r.opt("stewardUnionId") : str(r.me(), "unionId");
            List<JsonObject> l = filt(s.all("shares").stream().filter(c -> union.equals(str(c, "stewardUnionId"))).collect(Collectors.toList()), r, "shareSource");
            int visited = l.stream().mapToInt(c -> num(c, "visitedCount")).sum();
            int allVisited = s.all("shares").stream().filter(c -> union.equals(str(c, "stewardUnionId"))).mapToInt(c -> num(c, "visitedCount")).sum();
            return o("shareCount", String.valueOf(l.size()), "visitedCount", String.valueOf(visited),
                    "visitedCountRate", (allVisited == 0 ? 0 : visited * 100 / allVisited) + "%", "signCount", "0", "visitedBrosweAvg", "30", "visitedBrosweOver", "50%");
        });
    }

    // ---- mine: orders, achievement, H5 details, help, upload ----

    static JsonObject withGoods(BackendStub s, JsonObject x) {
        JsonObject v = copy(x);
        v.add("goodsList", arr(byIds(s, "goods", "id", strs(x.get("goodsIds")))));
        return v;
    }

    static void mine(BackendStub s) {
        s.on("POST", "/hbs/order/myOrder/list", r -> page(sort(filt(new ArrayList<>(myOrders(s, r.me())), r, "0>status", "~keyWord>customerName|orderSn|describeDetails"), "createTime", true), r));
        s.on("POST", "/hbs/order/customerDetail/order/list", r -> page(sort(filt(s.all("orders"), r, "customerId", "0>status", "0>orderType"), "createTime", true), r));
        s.on("GET", "/hbs/order/order/detail", r -> s.need("orders", "orderId", r.need("orderId"), "订单"));
        s.on("GET", "/hbs/order/order/detail/info", r -> s.need("orders", "orderId", r.need("orderId"), "订单"));
        s.on("GET", "/hbs/order/order/detail/processes", r -> {
            JsonObject x = s.need("orders", "orderId", r.need("orderId"), "订单");
            return arr(objs(x.getAsJsonArray("processes")).stream().map(p -> { JsonObject v = copy(p); v.addProperty("orderId", str(x, "orderId")); return v; }).toList());
        });
        s.on("GET", "/hbs/order/records/payment/list/{orderId}", r -> s.need("orders", "orderId", r.need("orderId"), "订单").get("payments"));
        s.on("GET", "/hbs/order/records/refund/list/{orderId}", r -> s.need("orders", "orderId", r.need("orderId"), "订单").get("refunds"));
        s.on("GET", "/hbs/replenish/order/manifestDetail/{orderId}", r -> s.need("orders", "orderId", r.need("orderId"), "订单").get("manifest"));
        for (String kind : List.of("inside", "outside")) {
            s.on("GET", "/mds/achievement/statistics/" + kind, r -> {
                JsonObject me = r.me();
                List<JsonObject> l = s.all("achievements").stream().filter(a -> str(me, "id").equals(str(a, "ownerId")) && kind.equals(str(a, "kind"))).toList();
                double direct = l.stream().filter(a -> num(a, "type") == 0).mapToDouble(a -> dbl(a, "amount")).sum();
                double channel = l.stream().filter(a -> num(a, "type") == 1).mapToDouble(a -> dbl(a, "amount")).sum();
                long customers = s.all("customers").stream().filter(c -> str(me, "id").equals(str(c, "employeeId"))).count();
                return o("achievementTotal", direct + channel, "achievementTotalMonthIncr", 0, "achievementTotalTodayIncr", 0, "achievementTotalYesterdayIncr", 0,
                        "directAchievement", direct, "directAchievementIncr", 0, "directCustomerNum", customers, "directCustomerNumIncr", 0,
                        "directDealNum", l.stream().filter(a -> num(a, "type") == 0).count(), "directDealNumIncr", 0,
                        "channelAchievement", channel, "channelAchievementIncr", 0, "channelCustomerNum", 0, "channelCustomerNumIncr", 0,
                        "channelDealNum", l.stream().filter(a -> num(a, "type") == 1).count(), "channelDealNumIncr", 0);
            });
            s.on("POST", "/mds/achievement/statistics/" + kind + "/detail", r -> {
                JsonObject me = r.me();
                List<JsonObject> l = filt(s.all("achievements").stream().filter(a -> str(me, "id").equals(str(a, "ownerId")) && kind.equals(str(a, "kind")))
                        .collect(Collectors.toList()), r, "type", "~keyWord>name|employeeName|productName");
                return page(bySort(sort(l, "createTime", true), r, "achievementSort>amount", "certifiedTimeSort>createTime"), r);
            });
        }
        s.on("GET", "/mds/electronic/jiaLan/solution/detail", r -> withGoods(s, s.need("solutions", "id", r.need("id"), "方案")));
        s.on("GET", "/mds/electronic/service/content/detail", r -> withGoods(s, s.need("serviceContents", "id", r.need("id"), "服务内容")));
        s.on("GET", "/mds/electronic/service/case/detail", r -> {
            JsonObject c = withGoods(s, s.need("cases", "id", r.need("id"), "案例"));
            c.add("goodsList", arr(byIds(s, "goods", "id", List.of("2001"))));
            return c;
        });
        s.on("POST", "/mds/helpFeedback/pageList", r -> page(filt(s.all("help"), r, "type", "status"), r));
        s.on("POST", "/mds/helpFeedback/add", r -> {
            r.need("content");
            JsonObject f = copy(r.b());
            f.addProperty("id", s.newId());
            f.addProperty("createTime", now());
            JsonObject u = r.user();
            f.addProperty("createId", u == null ? "" : str(u, "id"));
            s.add("feedbacks", f);
            return "提交成功";
        });
        s.on("POST", "/file/uploadfile/upload", r -> {
            if (r.files.isEmpty()) throw new Err(400, "缺少文件");
            String part = r.files.keySet().iterator().next();
            String name = r.fileNames.get(part).replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "/file/" + s.newId() + "/" + (name.isEmpty() ? "upload" : name);
            s.uploads.put(path, r.files.get(part));
            return o("url", s.baseUrl() + path.substring(1));
        });
        s.on("GET", "/geocoder", r -> {
            String[] ll = String.valueOf(r.opt("location")).split(",");
            try {
                double lat = Double.parseDouble(ll[0]), lng = Double.parseDouble(ll[1]);
                // The city is the seeded city nearest the point by squared difference in degrees,
                // not the place found at that point the way a real reverse geocoder finds it. When
                // no cities are seeded, orElseThrow fails and the INVALID_PARAMETERS reply below
                // is sent.
                JsonObject best = s.all("cities").stream().min(Comparator.comparingDouble(c -> Math.pow(dbl(c, "lat") - lat, 2) + Math.pow(dbl(c, "lng") - lng, 2))).orElseThrow();
                return new Raw(o("status", "OK", "result", o("location", o("lat", lat, "lng", lng), "addressComponent", o("city", str(best, "city")))));
            } catch (RuntimeException e) {
                return new Raw(o("status", "INVALID_PARAMETERS", "result", new JsonObject()));
            }
        });
    }

    // ---- team ----

    static List<JsonObject> invited(BackendStub s, String emp) {
        return s.all("users").stream().filter(u -> emp.equals(str(u, "inviterId"))).toList();
    }

    static JsonObject member(BackendStub s, JsonObject u) {
        List<JsonObject> os = myOrders(s, u);
        return o("employeeId", str(u, "id"), "name", str(u, "name"), "avatar", str(u, "avatar"), "certifiedDate", str(u, "certifiedDate"),
                "achievement", (int) os.stream().mapToDouble(x -> dbl(x, "receTotal")).sum(), "dealNum", os.stream().map(x -> str(x, "customerId")).distinct().count(),
                "inviteNum", invited(s, str(u, "id")).size(), "partnerGrade", num(u, "partnerGrade"), "partnerType", num(u, "partnerType"), "stewardGrade", num(u, "stewardGrade"));
    }

    static List<JsonObject> members(BackendStub s, Req r, String emp) {
        List<JsonObject> l = filt(invited(s, emp).stream().map(u -> member(s, u)).collect(Collectors.toList()), r, "0>partnerGrade", "~keyWord>name");
        return bySort(l, r, "achievementSort>achievement", "dealNumSort>dealNum", "inviteNumSort>inviteNum", "certifiedTimeSort>certifiedDate");
    }

    /** Sorts by the first "key>field" the request sends: 1 descending, 0 ascending. */
    static List<JsonObject> bySort(List<JsonObject> l, Req r, String... specs) {
        for (String sp : specs) {
            int v = r.num(sp.substring(0, sp.indexOf('>')), -1);
            if (v >= 0) return sort(l, sp.substring(sp.indexOf('>') + 1), v == 1);
        }
        return l;
    }

    static JsonObject deal(BackendStub s, String customerId, List<JsonObject> os) {
        JsonObject c = s.find("customers", "customerId", customerId);
        return o("customerId", customerId, "name", c == null ? "" : str(c, "customerName"), "avatar", c == null ? "" : str(c, "wechatHead"),
                "dealDate", os.get(0).get("createTime"), "dealOrderTotalNum", os.size(), "achievement", (int) os.stream().mapToDouble(x -> dbl(x, "receTotal")).sum());
    }

    static void team(BackendStub s) {
        s.on("GET", "/mds/team/statistics/identity", r -> num(r.me(), "teamIdentity"));
        s.on("GET", "/mds/team/statistics/grade", r -> num(r.me(), "grade"));
        s.on("GET", "/mds/team/statistics/team", r -> {
            JsonObject me = r.me();
            List<JsonObject> first = invited(s, str(me, "id")), second = first.stream().flatMap(u -> invited(s, str(u, "id")).stream()).toList();
            double a1 = first.stream().mapToDouble(u -> myOrders(s, u).stream().mapToDouble(x -> dbl(x, "receTotal")).sum()).sum();
            double a2 = second.stream().mapToDouble(u -> myOrders(s, u).stream().mapToDouble(x -> dbl(x, "receTotal")).sum()).sum();
            long c1 = first.stream().mapToLong(u -> myOrders(s, u).size()).sum(), c2 = second.stream().mapToLong(u -> myOrders(s, u).size()).sum();
            return o("teamNum", first.size() + second.size(), "customerNum", c1 + c2, "achievement", (int) (a1 + a2), "firstTeam", first.size(), "firstTeamIncr", 0,
                    "firstCustomerNum", c1, "firstCustomerNumIncr", 0, "firstAchievement", a1, "firstAchievementIncr", 0, "secondTeam", second.size(), "secondTeamIncr", 0,
                    "secondCustomerNum", c2, "secondCustomerNumIncr", 0, "secondAchievement", a2, "secondAchievementIncr", 0);
        });
        s.on("GET", "/mds/team/statistics/channel", r -> {
            JsonObject me = r.me();
            List<JsonObject> first = invited(s, str(me, "id"));
            double a1 = first.stream().mapToDouble(u -> myOrders(s, u).stream().mapToDouble(x -> dbl(x, "receTotal")).sum()).sum();
            long c1 = first.stream().mapToLong(u -> myOrders(s, u).size()).sum();
            return o("channelNum", first.size(), "customerNum", c1, "achievement", (int) a1, "firstChannel", first.size(), "firstChannelIncr", 0,
                    "firstCustomerNum", c1, "firstCustomerNumIncr", 0, "firstAchievement", a1, "firstAchievementIncr", 0, "secondChannel", 0, "secondChannelIncr", 0,
                    "secondCustomerNum", 0, "secondCustomerNumIncr", 0, "secondAchievement", 0, "secondAchievementIncr", 0, "thirdChannel", 0, "thirdChannelIncr", 0,
                    "thirdCustomerNum", 0, "thirdCustomerNumIncr", 0, "thirdAchievement", 0, "thirdAchievementIncr", 0);
        });
        s.on("POST", "/mds/team/statistics/team/detail", r -> page(members(s, r, str(r.me(), "id")), r));
        s.on("POST", "/mds/team/statistics/channel/detail", r -> page(members(s, r, str(r.me(), "id")), r));
        s.on("GET", "/mds/team/statistics/team/invite/list", r -> page(members(s, r, s.need("users", "id", r.need("employeeId"), "用户").get("id").getAsString()), r));
        s.on("GET", "/mds/team/statistics/invite/list", r -> o("hideNum", 0, "pageInfo", page(members(s, r, s.need("users", "id", r.need("employeeId"), "用户").get("id").getAsString()), r)));
        for (String p : List.of("/mds/team/statistics/deal/list", "/mds/team/statistics/team/deal/list"))
            s.on("GET", p, r -> {
                JsonObject u = s.need("users", "id", r.need("employeeId"), "用户");
                Map<String, List<JsonObject>> g = sort(new ArrayList<>(myOrders(s, u)), "createTime", true).stream()
                        .collect(Collectors.groupingBy(x -> str(x, "customerId"), LinkedHashMap::new, Collectors.toList()));
                return page(g.entrySet().stream().map(e -> deal(s, e.getKey(), e.getValue())).collect(Collectors.toList()), r);
            });
        for (String p : List.of("/mds/team/statistics/order/list", "/mds/team/statistics/team/order/list"))
            s.on("GET", p, r -> {
                JsonObject u = s.need("users", "id", r.need("employeeId"), "用户");
                String cid = r.need("customerId");
                return arr(myOrders(s, u).stream().filter(x -> cid.equals(str(x, "customerId"))).map(x -> o("orderSn", str(x, "orderSn"), "createTime", str(x, "createTime"),
                        "goodsName", x.getAsJsonArray("productList").size() > 0 ? str(x.getAsJsonArray("productList").get(0).getAsJsonObject(), "produceName") : "",
                        "amount", dbl(x, "paymentAmount"), "totalAmount", (int) dbl(x, "receTotal"))).toList());
            });
        s.on("GET", "/mds/team/statistics/partner/detail", r -> {
            JsonObject u = s.need("users", "id", r.need("employeeId"), "用户");
            return o("employeeId", str(u, "id"), "name", str(u, "name"), "avatar", str(u, "avatar"), "mobile", str(u, "mobile"), "age", num(u, "age"),
                    "gender", num(u, "gender"), "identity", str(u, "identity"), "organization", str(u, "organization"), "company", str(u, "company"),
                    "partnerGrade", num(u, "partnerGrade"), "partnerType", num(u, "partnerType"), "stewardGrade", num(u, "stewardGrade"));
        });
    }

    // ---- activities ----

    static List<JsonObject> enrolled(BackendStub s, String activityId) {
        return s.all("enrolls").stream().filter(e -> activityId.equals(str(e, "activityId"))).toList();
    }

    static JsonObject activityView(BackendStub s, JsonObject a) {
        JsonObject v = copy(a);
        v.addProperty("enrollNum", enrolled(s, str(a, "id")).size());
        return v;
    }

    static void activity(BackendStub s) {
        s.on("POST", "/mds/activity/app/list", r -> {
            List<JsonObject> l = filt(s.all("activities"), r, "0>activityStatus", "address>city", "activityObject", "isPay", "sponsor>sponsorId");
            if (r.num("type", 0) == 1) { String me = str(r.me(), "id"); l.removeIf(a -> s.all("enrolls").stream().noneMatch(e -> str(a, "id").equals(str(e, "activityId")) && me.equals(str(e, "inviterId")))); }
            return page(sort(l, r.num("sort", 2) == 1 ? "createTime" : "activeTime", r.num("sort", 2) == 1), r, a -> activityView(s, a));
        });
        s.on("GET", "/mds/activity/app/detail", r -> {
            JsonObject a = s.need("activities", "id", r.need("id"), "活动");
            JsonObject v = activityView(s, a);
            String mobile = r.opt("mobile") != null ? r.opt("mobile") : r.user() == null ? null : str(r.user(), "mobile");
            v.addProperty("isEnroll", mobile != null && enrolled(s, str(a, "id")).stream().anyMatch(e -> mobile.equals(str(e, "customerMobile"))));
            v.add("staffs", arr(byIds(s, "users", "id", strs(a.get("staffs")))));
            return v;
        });
        s.on("GET", "/mds/activity/app/enroll/list", r -> {
            JsonObject a = s.need("activities", "id", r.need("id"), "活动");
            List<JsonObject> l = new ArrayList<>(enrolled(s, str(a, "id")));
            if (r.num("type", 0) == 2) l.removeIf(e -> num(e, "signStatus") != 0);
            JsonObject p = page(sort(l, "enrollTime", true), r, e -> { JsonObject v = copy(e); v.addProperty("lookDetail", true); v.add("fieldList", e.get("fields")); return v; });
            JsonObject me = r.user();
            p.addProperty("isEnroll", me != null && l.stream().anyMatch(e -> String.valueOf(str(me, "mobile")).equals(str(e, "customerMobile"))));
            return p;
        });
        s.on("GET", "/mds/activity/app/enroll/detail", r -> {
            JsonObject a = s.need("activities", "id", r.need("activityId"), "活动");
            String mobile = r.need("mobile");
            List<JsonObject> l = enrolled(s, str(a, "id")).stream().filter(e -> mobile.equals(str(e, "customerMobile"))).toList();
            if (l.isEmpty()) throw new Err(404, "未找到报名信息");
            JsonObject v = activityView(s, a);
            v.add("customerList", arr(l));
            return v;
        });
        s.on("GET", "/mds/activity/app/my/involved", r -> {
            String me = str(r.me(), "id");
            List<JsonObject> l = filt(s.all("activities"), r, "activityObject");
            l.removeIf(a -> enrolled(s, str(a, "id")).stream().noneMatch(e -> me.equals(str(e, "inviterId"))));
            return page(l, r, a -> { JsonObject v = activityView(s, a);
                v.add("customerList", arr(enrolled(s, str(a, "id")).stream().filter(e -> me.equals(str(e, "inviterId"))).toList())); return v; });
        });
        s.on("GET", "/mds/activity/app/staff", r -> strs(s.need("activities", "id", r.need("activityId"), "活动").get("staffs")).contains(str(r.me(), "id")));
        s.on("GET", "/mds/activity/feedback/list", r -> {
            String id = r.need("activityId");
            s.need("activities", "id", id, "活动");
            List<JsonObject> all = s.all("activityFeedbacks").stream().filter(f -> id.equals(str(f, "activityId"))).toList();
            List<JsonObject> pics = new ArrayList<>();
            for (JsonObject f : all) for (String p : strs(f.get("activityPicture"))) pics.add(o("pictures", p, "avatar", str(f, "headImg"), "name", str(f, "createName"), "publishTime", str(f, "createTime")));
            List<JsonObject> l = new ArrayList<>(all);
            if (r.opt("type") != null) l.removeIf(f -> num(f, "type") != r.num("type", 0));
            JsonObject p = page(sort(l, "createTime", true), r, f -> { JsonObject v = copy(f);
                v.add("activityPictures", arr(strs(f.get("activityPicture")).stream().map(x -> o("pictures", x, "avatar", str(f, "headImg"), "name", str(f, "createName"), "publishTime", str(f, "createTime"))).toList())); return v; });
            return o("goodNum", all.stream().filter(f -> num(f, "type") == 0).count(), "badNum", all.stream().filter(f -> num(f, "type") == 1).count(),
                    "pictureNum", pics.size(), "pictures", arr(pics), "feedbackVoList", p);
        });
        s.on("GET", "/mds/activity/finish/activity", r -> arr(s.all("activities").stream().filter(a -> num(a, "activityStatus") == 4).toList()));
        s.on("POST", "/mds/activity/app/enroll", r -> {
            JsonObject me = r.me(), a = s.need("activities", "id", r.need("activityId"), "活动");
            if (num(a, "activityStatus") == 5) throw new Err(500, "该活动已取消");
            if (String.valueOf(str(a, "enrollEndTime")).compareTo(now()) < 0) throw new Err(500, "报名已截止");
            List<JsonObject> l = enrolled(s, str(a, "id"));
            if (l.stream().anyMatch(e -> String.valueOf(str(me, "mobile")).equals(str(e, "customerMobile")))) throw new Err(500, "您已报名");
            if (num(a, "enrollNumber") > 0 && l.size() >= num(a, "enrollNumber")) throw new Err(500, "报名人数已满");
            String id = s.newId();
            s.add("enrolls", o("id", id, "activityId", str(a, "id"), "customerName", str(me, "name"), "customerMobile", str(me, "mobile"), "customerHeadImg", str(me, "avatar"),
                    "customerUnionId", str(me, "unionId"), "employeeId", str(me, "id"), "enroller", str(me, "name"), "enrollerType", 0, "inviter", "", "inviterId", str(me, "id"),
                    "enrollTime", now(), "expenses", String.valueOf(dbl(a, "expenses")), "guestCode", "G" + id, "signStatus", 1, "signType", 0, "signer", "", "signTime", "",
                    "payStatus", 0, "payer", "", "fields", new JsonArray()));
            return json(List.of("G" + id));
        });
        s.on("POST", "/mds/activity/app/sign", r -> {
            JsonObject me = r.me(), a = s.need("activities", "id", r.need("activityId"), "活动");
            if (num(a, "activityStatus") == 5) throw new Err(500, "该活动已取消");
            String mobile = r.opt("customerMobile"), union = r.opt("customerUnionId");
            JsonObject e = enrolled(s, str(a, "id")).stream().filter(x -> mobile != null && mobile.equals(str(x, "customerMobile"))
                    || mobile == null && union != null && union.equals(str(x, "customerUnionId"))).findFirst().orElseThrow(() -> new Err(404, "未找到报名信息"));
            if (num(e, "signStatus") == 0) throw new Err(500, "该用户已签到");
            e.addProperty("signStatus", 0);
            e.addProperty("signType", r.num("signType", 1));
            e.addProperty("signer", str(me, "name"));
            e.addProperty("signTime", now());
            return "签到成功";
        });
        s.on("POST", "/mds/activity/feedbackAdd", r -> {
            JsonObject me = r.me(), a = s.need("activities", "id", r.need("activityId"), "活动");
            JsonObject f = o("id", s.newId(), "activityId", str(a, "id"), "type", r.num("type", 0), "content", r.need("content"),
                    "activityPicture", r.opt("activityPicture") == null ? "" : String.join(",", strs(r.el("activityPicture"))), "createId", str(me, "id"),
                    "createName", str(me, "name"), "headImg", str(me, "avatar"), "createTime", now(), "updateId", str(me, "id"), "updateTime", now());
            a.addProperty("isFeedBack", true);
            return s.add("activityFeedbacks", f);
        });
        s.on("POST", "/upms/org/pageList", r -> page(filt(s.all("orgs"), r, "~name"), r));
    }

    // ---- college ----

    static JsonObject record(BackendStub s, String watchId, String subId) {
        return s.all("studyRecords").stream().filter(x -> watchId.equals(str(x, "watchId")) && subId.equals(str(x, "courseSubId"))).findFirst().orElse(null);
    }

    static JsonObject lastView(BackendStub s, String watchId, String courseId) {
        JsonObject last = sort(s.all("studyRecords").stream().filter(x -> watchId.equals(str(x, "watchId"))
                && (courseId == null || courseId.equals(str(x, "courseMainId")))).collect(Collectors.toList()), "watchTime", true).stream().findFirst().orElse(null);
        if (last == null) return null;
        JsonObject c = s.find("courses", "id", str(last, "courseMainId"));
        JsonObject d = c == null ? null : objs(c.getAsJsonArray("courseDetailList")).stream()
                .filter(x -> str(last, "courseSubId").equals(str(x, "id"))).findFirst().orElse(null);
        return o("courseMainId", str(last, "courseMainId"), "courseSubId", str(last, "courseSubId"), "index", d == null ? 0 : num(d, "index"),
                "classFormat", c == null ? 0 : num(c, "classFormat"), "lastViewCourseName", d == null ? "" : str(d, "subTitle"), "lastViewSchedule", dbl(last, "learningSchedule"));
    }

    static JsonObject courseInfo(JsonObject c) {
        JsonObject v = copy(c);
        v.remove("courseDetailList");
        v.addProperty("courseNum", c.getAsJsonArray("courseDetailList").size());
        return v;
    }

    static void college(BackendStub s) {
        s.on("POST", "/mds/schoolBussiness/getStewardCourseList", r -> arr(filt(s.all("courses"), r, "isDelete", "status").stream().map(Routes::courseInfo).toList()));
        s.on("POST", "/mds/schoolBussiness/getCourseTree", r -> {
            List<JsonObject> cs = filt(s.all("courses"), r, "isDelete", "status");
            return arr(s.all("courseClassifies").stream().map(k -> o("classifyId", str(k, "classifyId"), "classifyName", str(k, "classifyName"),
                    "courseInfoList", arr(cs.stream().filter(c -> str(k, "classifyId").equals(str(c, "classifyId"))).map(Routes::courseInfo).toList()))).toList());
        });
        s.on("POST", "/mds/schoolBussiness/getOneCourseDetail", r -> {
            JsonObject c = s.need("courses", "id", r.need("courseMainId"), "课程");
            String watch = r.opt("watchId") != null ? r.opt("watchId") : str(r.me(), "id");
            JsonObject v = copy(c);
            int studied = 0;
            for (JsonElement e : v.getAsJsonArray("courseDetailList")) {
                JsonObject rec = record(s, watch, str(e.getAsJsonObject(), "id"));
                e.getAsJsonObject().addProperty("learnningSchedule", rec == null ? 0 : dbl(rec, "learningSchedule"));
                if (rec != null && dbl(rec, "learningSchedule") >= 100) studied++;
            }
            v.addProperty("courseNum", v.getAsJsonArray("courseDetailList").size());
            v.addProperty("studiedCourseNum", studied);
            v.add("lastViewRecord", json(lastView(s, watch, str(c, "id"))));
            return v;
        });
        s.on("POST", "/mds/schoolBussiness/addStudyRecord", r -> {
            String watch = r.opt("watchId") != null ? r.opt("watchId") : str(r.me(), "id");
            JsonObject c = s.need("courses", "id", r.need("courseMainId"), "课程");
            String sub = r.need("courseSubId");
            JsonObject rec = record(s, watch, sub);
            if (rec == null) { rec = s.add("studyRecords", o("watchId", watch, "courseMainId", str(c, "id"), "courseSubId", sub)); inc(c, "learningNum", 1); }
            rec.addProperty("learningSchedule", Math.max(dbl(rec, "learningSchedule"), r.num("learningSchedule", 0)));
            rec.addProperty("watchDuration", r.num("watchDuration", 0));
            rec.addProperty("watchTime", now());
            return "ok";
        });
        s.on("POST", "/mds/schoolBussiness/getLastViewRecord", r -> {
            JsonObject v = lastView(s, r.opt("watchId") != null ? r.opt("watchId") : str(r.me(), "id"), null);
            return v != null ? v : new JsonObject();
        });
    }
}
