/*
 * Static accessors bind fixed preference keys for tokens, profile fields, switches and coordinates
 * to SharePreferenceManager.INSTANCE, so SharePreferenceManager.init must have run first. They
 * take on its rules: empty strings are not saved, and a missing value reads back as "", false or
 * 0, which cannot be told apart from a stored default. Three save/get pairs keep a comma-joined
 * history string under one key. A save puts the new entry in front of the old text, and a get
 * splits it and keeps only the first copy of each entry, so the newest entries come first.
 */
package com.braletro.network;

import java.util.ArrayList;

public class UserUtis {
    /**
     存储Token
     */
    public final static void setToken(String account){
        // A null or empty token is ignored, so the previous token stays in place; ClearToken is
        // the way to drop it.
        SharePreferenceManager.INSTANCE.saveString("Token", account);
    }

    /**
     * 获取Token
     */
    public final static String getToken (){
        // Returns "" when no token has been saved, not null.
        return  SharePreferenceManager.INSTANCE.getString("Token");
    }

    /**
     存储RefreshToken
     */
    public final static void setRefreshToken(String RefreshToken){
        SharePreferenceManager.INSTANCE.saveString("RefreshToken", RefreshToken);
    }

    /**
     * 获取RefreshToken
     */
    public final static String getRefreshToken (){
        return  SharePreferenceManager.INSTANCE.getString("RefreshToken");
    }

    /**
     * 清除RefreshToken
     */
    public final static void ClearRefreshToken(){
        // Removing a key that is absent does nothing.
        SharePreferenceManager.INSTANCE.remove("RefreshToken");
    }

    /**
     存储Iphone
     */
    public final static void setIphone(String Iphone){
        SharePreferenceManager.INSTANCE.saveString("Iphone", Iphone);
    }
    /**
     * 获取Iphone
     */
    public final static String getIphone (){
        return  SharePreferenceManager.INSTANCE.getString("Iphone");
    }
    /**
     存储UserName
     */
    public final static void setUserName(String UserName){
        SharePreferenceManager.INSTANCE.saveString("UserName", UserName);
    }

    /**
     * 获取UserName
     */
    public final static String getUserName (){
        return  SharePreferenceManager.INSTANCE.getString("UserName");
    }

    /**
     * 清除Token
     */
    public final static void ClearToken(){
        SharePreferenceManager.INSTANCE.remove("Token");
    }

    /**
     存储UserId
     */
    public final static void setUserId(String UserId){
        SharePreferenceManager.INSTANCE.saveString("UserId", UserId);
    }

    /**
     * 获取UserId
     */
    public final static String getUserId (){
        return  SharePreferenceManager.INSTANCE.getString("UserId");
    }
    /**
     * 移除UserId
     */
    public final static void RemoveUserId(){
         SharePreferenceManager.INSTANCE.remove("UserId");
    }

    /**
     存储Id
     */
    public final static void setId(String UserId){
        // Stored under "Id", a different key from the one setUserId writes, despite the parameter
        // name.
        SharePreferenceManager.INSTANCE.saveString("Id", UserId);
    }

    /**
     * 获取Id
     */
    public final static String getId (){
        return  SharePreferenceManager.INSTANCE.getString("Id");
    }

    /**
    储存用户头像
     */
    public final static void setUserIcon(String UserIcon){
        SharePreferenceManager.INSTANCE.saveString("UserIcon", UserIcon);
    }


    /**
     * 获取UserIcon
     */
    public final static String getUserIcon (){
        return  SharePreferenceManager.INSTANCE.getString("UserIcon");
    }
    /**
     存储CheckCard
     */
    public final static void setCheckCard(Boolean CheckCard){
        // The Boolean is unboxed when passed to saveBoolean, so a null argument throws
        // NullPointerException; the same holds for every Boolean setter here.
        SharePreferenceManager.INSTANCE.saveBoolean("CheckCard", CheckCard);
    }

    /**
     * 获取CheckCard
     */
    public final static Boolean getCheckCard (){
        // Reads false when the flag was never saved.
        return  SharePreferenceManager.INSTANCE.getBoolean("CheckCard");
    }


    public final static void setEmployeeType(int EmployeeType){
        SharePreferenceManager.INSTANCE.saveInt("EmployeeType", EmployeeType);
    }

    /**
     * 获取EmployeeType
     */
    public final static Integer getEmployeeType (){
        // Reads 0 both when unset and when 0 was stored.
        return  SharePreferenceManager.INSTANCE.getInt("EmployeeType");
    }
    public final static void setUserZc(String UserZc){
        SharePreferenceManager.INSTANCE.saveString("UserZc", UserZc);
    }
    public final static String getUserZc (){
        return  SharePreferenceManager.INSTANCE.getString("UserZc");
    }
    /**
     * 存储CardImg
     */
    public final static void setCardImg(String CardImg){
        SharePreferenceManager.INSTANCE.saveString("CardImg", CardImg);
    }

    /**
     * 获取CardImg
     */
    public final static String getCardImg (){
        return  SharePreferenceManager.INSTANCE.getString("CardImg");
    }


    /**
     * 存储CardId
     */
    public final static void setCardId(String CardId){
        SharePreferenceManager.INSTANCE.saveString("CardId", CardId);
    }

    /**
     * 获取CardId
     */
    public final static String getCardId (){
        return  SharePreferenceManager.INSTANCE.getString("CardId");
    }
    /**
     * 清除ImgJson
     */
    public final static void removeImgJson(){
        // No setter in this class writes "ImgJson"; if the key is absent the call has no effect.
        SharePreferenceManager.INSTANCE.remove("ImgJson");
    }


    /**
     * 储存姓名
     */
    public final static void setName(String UName){
        // The key is "UName", not "Name".
        SharePreferenceManager.INSTANCE.saveString("UName", UName);
    }

    /**
     * 获取姓名
     */
    public final static String getName (){
        return  SharePreferenceManager.INSTANCE.getString("UName");
    }

    /**
     * 储存职位
     */
    public final static void setTitleName(String TitleName){
        SharePreferenceManager.INSTANCE.saveString("TitleName", TitleName);
    }

    /**
     * 获取职位
     */
    public final static String getTitleName (){
        return  SharePreferenceManager.INSTANCE.getString("TitleName");
    }

    /**
     *储存电话
     */
    public final static void setPhone(String Phone){
        SharePreferenceManager.INSTANCE.saveString("Phone", Phone);
    }

    /**
     * 获取电话
     */
    public final static String getPhone (){
        return  SharePreferenceManager.INSTANCE.getString("Phone");
    }

    /**
     * 储存微信号
     */
    public final static void setWx(String Wx){
        SharePreferenceManager.INSTANCE.saveString("Wx", Wx);
    }

    /**
     * 获取微信号
     */
    public final static String getWx (){
        return  SharePreferenceManager.INSTANCE.getString("Wx");
    }

    /**
     *储存Icon
     */
    public final static void setIcon(String Icon){
        SharePreferenceManager.INSTANCE.saveString("Icon", Icon);
    }

    /**
     * 获取Icon
     */
    public final static String getIcon (){
        return  SharePreferenceManager.INSTANCE.getString("Icon");
    }

    /**
     *储存Position
     */
    public final static void setPosition(String Position){
        SharePreferenceManager.INSTANCE.saveString("Position", Position);
    }

    /**
     * 获取Position
     */
    public final static String getPosition (){
        return  SharePreferenceManager.INSTANCE.getString("Position");
    }

    /**
     *储存MsgPosition
     */
    public final static void setMsgPosition(int MsgPosition){
        // An int key; getMsgPosition returns 0 until something is saved.
        SharePreferenceManager.INSTANCE.saveInt("MsgPosition", MsgPosition);
    }

    /**
     * 获取MsgPosition
     */
    public final static int getMsgPosition (){
        return  SharePreferenceManager.INSTANCE.getInt("MsgPosition");
    }

    /**
     * 储存分享信息
     */
    public final static void setShareCard(Boolean ShareCard){
        SharePreferenceManager.INSTANCE.saveBoolean("ShareCard", ShareCard);
    }

    /**
     * 获取分享信息
     */
    public final static Boolean getShareCard (){
        return  SharePreferenceManager.INSTANCE.getBoolean("ShareCard");
    }
    /**
     * 储存shareGrade分享信息
     */
    public final static void setShareGrade(Boolean shareGrade){
        SharePreferenceManager.INSTANCE.saveBoolean("shareGrade", shareGrade);
    }
    /**
     * 获取shareGrade分享信息
     */
    public final static Boolean getShareGrade (){
        return  SharePreferenceManager.INSTANCE.getBoolean("shareGrade");
    }
    /**
     * 储存手机号分享信息
     */
    public final static void setShareMobile(Boolean shareMobile){
        SharePreferenceManager.INSTANCE.saveBoolean("shareMobile", shareMobile);
    }
    /**
     * 获取Open开关
     */
    public final static Boolean getOpen (){
        // Returns false until setOpen has stored a value.
        return  SharePreferenceManager.INSTANCE.getBoolean("Open");
    }
    /**
     * 储存Open开关
     */
    public final static void setOpen(Boolean Open){
        SharePreferenceManager.INSTANCE.saveBoolean("Open", Open);
    }
    /**
     * 获取手机号分享信息
     */
    public final static Boolean getShareMobile (){
        return  SharePreferenceManager.INSTANCE.getBoolean("shareMobile");
    }

    /**
     * 储存微信号分享信息
     */
    public final static void setShareWechat(Boolean shareWechat){
        SharePreferenceManager.INSTANCE.saveBoolean("shareWechat", shareWechat);
    }

    /**
     * 获取微信号分享信息
     */
    public final static Boolean getShareWechat (){
        return  SharePreferenceManager.INSTANCE.getBoolean("shareWechat");
    }


    /**
     * 储存分享图片（所有）
     */
    public final static void setShareImg(String key,String ShareImg){
        // The key comes from the caller and shares the store with every fixed key here, so passing
        // a key such as "Token" overwrites that value.
        SharePreferenceManager.INSTANCE.saveString(key, ShareImg);
    }

    /**
     * 获取分享图片（所有）
     */
    public final static String getShareImg (String key){
        return  SharePreferenceManager.INSTANCE.getString(key);
    }
    /**
     * 存储合伙人等级
     */
    public final static void setPartnerGrade(Integer PartnerGrade){
        // The Integer is unboxed for saveInt, so a null grade throws NullPointerException; the
        // same applies to setStewardGrade and setIsAuth.
        SharePreferenceManager.INSTANCE.saveInt("PartnerGrade", PartnerGrade);
    }
    /**
     * 获取合伙人等级
     */
    public final static Integer getPartnerGrade (){
        return  SharePreferenceManager.INSTANCE.getInt("PartnerGrade");
    }
    /**
     * 存储管家等级
     */
    public final static void setStewardGrade(Integer StewardGrade){
        SharePreferenceManager.INSTANCE.saveInt("StewardGrade", StewardGrade);
    }
    /**
     * 获取管家等级
     */
    public final static Integer getStewardGrade (){
        return  SharePreferenceManager.INSTANCE.getInt("StewardGrade");
    }
    /**
     * 存储管家职位
     */
    public final static void setStewardPosition(String StewardPosition){
        SharePreferenceManager.INSTANCE.saveString("StewardPosition", StewardPosition);
    }
    /**
     * 获取管家职位
     */
    public final static String getStewardPosition (){
        return  SharePreferenceManager.INSTANCE.getString("StewardPosition");
    }
    /**
     * 存储是否认证
     */
    public final static void setIsAuth(Integer IsAuth){
        SharePreferenceManager.INSTANCE.saveInt("IsAuth", IsAuth);
    }
    /**
     * 获取是否认证
     */
    public final static Integer getIsAuth (){
        // An unset flag reads as 0, the same as a stored 0.
        return  SharePreferenceManager.INSTANCE.getInt("IsAuth");
    }

    /**
     * 存储弹窗开关
     */
    public final static void setShowDialog(Boolean ShowDialog){
        SharePreferenceManager.INSTANCE.saveBoolean("ShowDialog", ShowDialog);
    }
    /**
     * 获取弹窗开关
     */
    public final static Boolean getShowDialog (){
        return  SharePreferenceManager.INSTANCE.getBoolean("ShowDialog");
    }

    /**
     * 储存IsYd
     */
    public final static void setIsYd(Boolean IsYd){
        SharePreferenceManager.INSTANCE.saveBoolean("IsYd", IsYd);
    }
    /**
     * 获取IsYd
     */
    public final static  Boolean getIsYd (){
        return  SharePreferenceManager.INSTANCE.getBoolean("IsYd");
    }
    /**
     * 存储是否弹窗
     */
    public final static void setIsDialog(Boolean IsDialog){
        SharePreferenceManager.INSTANCE.saveBoolean("IsDialog", IsDialog);
    }
    /**
     * 获取是否弹窗
     */
    public final static  Boolean getIsDialog (){
        return  SharePreferenceManager.INSTANCE.getBoolean("IsDialog");
    }
    /**
     * 获取金额显示开关
     */
    public final static  Boolean getMoneyOpen (){
        return  SharePreferenceManager.INSTANCE.getBoolean("MoneyOpen");
    }
    /**
     * 存储金额显示开关
     */
    public final static  void setMoneyOpen(Boolean MoneyOpen){
         SharePreferenceManager.INSTANCE.saveBoolean("MoneyOpen",MoneyOpen);
    }
    /**
     * 存储历史记录
     */
    public final static  void SaveHistory(String state){
        // The current text is "" when nothing is saved yet, so the split below always has a
        // non-null string to work on.
        String historyName=SharePreferenceManager.INSTANCE.getString("history");
        String[] split = historyName.split(",");
        // Starting the builder with the new entry places it before all older ones. For example,
        // stored "b,a" plus state "c" becomes "c,b,a". A null state throws NullPointerException
        // here.
        StringBuilder stringBuilder=new StringBuilder(state);
        for (int i = 0,j=split.length-1; i < j; i++,--j) {
            String temp=split[j];
            split[j]=split[i];
            split[i]=temp;
        }
        // On the first save the result is "c," with a trailing comma, which the split in
        // getHistory drops. An empty state gives ",b,a", whose leading empty entry is read back as
        // "". An entry that contains a comma is read back as separate entries.
        stringBuilder.append(","+historyName);
        SharePreferenceManager.INSTANCE.saveString("history",stringBuilder.toString());
    }

    /**
     * 获取历史记录（去重）
     */
    public final static ArrayList<String> getHistory(){
        // Reads the text written by SaveHistory; the format is entries separated by commas, newest
        // first.
        String history=SharePreferenceManager.INSTANCE.getString("history");
        String[] split = history.split(",");
        ArrayList<String> list=new ArrayList<>();
        ArrayList<String> arrayList=new ArrayList<>();
        arrayList.clear();
        list.clear();
          // This check is needed because "".split(",") yields one empty element, which would
          // otherwise come back as a single blank entry.
          if (history.equals("")){
              return list;
          }else {
          for (String s : split) {
              arrayList.add(s);
          }
          // list.contains keeps only the first occurrence, which is the most recent one. For
          // example, "a,b,a" yields [a, b].
          for (String s : arrayList) {
              if (!list.contains(s))
                  list.add(s);
          }
          return list;
      }
    }
    /**
     * 存储访客历史记录
     */
    public final static  void SaveVisitorHistory(String state){
        // Uses the same format as SaveHistory under the separate key "Visitorhistory";
        // ClearHistory does not touch it.
        String historyName=SharePreferenceManager.INSTANCE.getString("Visitorhistory");
        String[] split = historyName.split(",");
        StringBuilder stringBuilder=new StringBuilder(state);
        for (int i = 0,j=split.length-1; i < j; i++,--j) {
            String temp=split[j];
            split[j]=split[i];
            split[i]=temp;
        }
        stringBuilder.append(","+historyName);
        SharePreferenceManager.INSTANCE.saveString("Visitorhistory",stringBuilder.toString());
    }

    /**
     * 获取访客历史记录（去重）
     */
    public final static ArrayList<String> getVisitorHistory(){
        // Returns an empty list when nothing is stored. Otherwise it returns the entries newest
        // first, each kept once at its first position.
        String history=SharePreferenceManager.INSTANCE.getString("Visitorhistory");
        String[] split = history.split(",");
        ArrayList<String> list=new ArrayList<>();
        ArrayList<String> arrayList=new ArrayList<>();
        arrayList.clear();
        list.clear();
        if (history.equals("")){
            return list;
        }else {
            for (String s : split) {
                arrayList.add(s);
            }
            for (String s : arrayList) {
                if (!list.contains(s))
                    list.add(s);
            }
            return list;
        }
    }
    /**
     * 清除历史记录
     */
    public final static void ClearHistory(){
        // Removes only the "history" key. Visitor history and keyed histories must be removed with
        // ClearContentHistory and their own keys.
        SharePreferenceManager.INSTANCE.remove("history");
    }

    /**
     * 存储坐标Lat
     */
    public final static void setLat(int Lat){
        // Coordinates are kept as int, and getLat and getLng return 0 when nothing is stored.
        SharePreferenceManager.INSTANCE.saveInt("Lat", Lat);
    }
    /**
     * 获取坐标Lat
     */
    public final static int getLat (){
        return  SharePreferenceManager.INSTANCE.getInt("Lat");
    }
    /**
     * 存储坐标Lng
     */
    public final static void setLng(int Lng){
        SharePreferenceManager.INSTANCE.saveInt("Lng", Lng);
    }
    /**
     * 获取坐标Lng
     */
    public final static int getLng (){
        return  SharePreferenceManager.INSTANCE.getInt("Lng");
    }

    /**
     * 按key存储历史记录
     */
    public final static  void SaveCdHistory(String TimeHistory,String history){
        // The key is chosen by the caller, so SaveCdHistory("history", x) writes the same data as
        // SaveHistory(x). With an empty key, getString returns null and the split below throws
        // NullPointerException.
        String historyName=SharePreferenceManager.INSTANCE.getString(TimeHistory);
        String[] split = historyName.split(",");
        StringBuilder stringBuilder=new StringBuilder(history);
        for (int i = 0,j=split.length-1; i < j; i++,--j) {
            String temp=split[j];
            split[j]=split[i];
            split[i]=temp;
        }
        stringBuilder.append(","+historyName);
        // saveString ignores an empty key, but that case has already failed at the split above.
        SharePreferenceManager.INSTANCE.saveString(TimeHistory,stringBuilder.toString());
    }

    /**
     * 按key获取历史记录（去重）
     */
    public final static ArrayList<String> getCdHistory(String TimeHistory){
        // An empty key makes getString return null, and split then throws NullPointerException.
        // Otherwise this matches getHistory: "" gives an empty list, and repeated entries keep
        // their first position.
        String history=SharePreferenceManager.INSTANCE.getString(TimeHistory);
        String[] split = history.split(",");
        ArrayList<String> list=new ArrayList<>();
        ArrayList<String> arrayList=new ArrayList<>();
        arrayList.clear();
        list.clear();
        if (history.equals("")){
            return list;
        }else {
            for (String s : split) {
                arrayList.add(s);
            }
            for (String s : arrayList) {
                if (!list.contains(s))
                    list.add(s);
            }
            return list;
        }
    }
    /**
     * 按key清除历史记录
     */
    public final static void ClearContentHistory(String TimeHistory){
        // Pairs with SaveCdHistory. It can also delete any other key, including the fixed ones
        // used above.
        SharePreferenceManager.INSTANCE.remove(TimeHistory);
    }
}
