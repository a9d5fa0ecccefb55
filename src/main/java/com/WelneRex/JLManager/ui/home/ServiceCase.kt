package com.WelneRex.JLManager.ui.home

import java.io.Serializable

//案例类
data class ServiceCase(
	val content: Any,//内容
	val createId: String,
	val createName: Any,//创建人名字
	val createTime: String,//创建时间
    val customerAge : Int,//年龄
    val customerImg : String,//头像图片
    val customerName :String,//姓名
    val customerOccupation :String,//职业
    val cycle :String,//周期
    val id : String, //id
    val isSelect :Boolean,
    val label :String,//标签
    val plan :String,//方案
    val status :Boolean,//状态
    val title :String,//标题
    val typeId :String,
    val updateId :String,
    val updateTime :String,//修改时间
    var isCheck :Boolean//是否勾选
) :Serializable
