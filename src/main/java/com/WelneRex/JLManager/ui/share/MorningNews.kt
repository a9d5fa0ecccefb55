/*
 * Nested data classes model a result wrapper with status, message and success flag around one news
 * issue, whose articles are grouped into named sections.
 */
package com.WelneRex.JLManager.ui.share

data class MorningNews (

	val data : Data,
	val msg : String,
	val status : Int,
	val success : Boolean
) {
	/**
	 * Only showReadNum, showShareNum and shareUrl may be null here.
	 */
	data class Data(
		val actualReadNum : Int,
		val actualShareNum : Int,
		val backgroundPicture : String,
		val content : String,
		val extendDocuments : String,
		val id : String,
		val showReadNum : Int?,
		val showShareNum : Int?,
		val title : String,
		val pushTime : String,
		val shareUrl : String?,
		val types : List<Type>) {
		data class Type(
			val articles: List<Article>,
			val name : String) {
			/**
			 * actualReadNum is the file's only var, so it can change after construction.
			 */
			data class Article(
				var actualReadNum: Int,
				val actualShareNum : Int,
				val channelName : String,
				val createTime : String,
				val content : String,
				val id : String,
				val img : String,
				val shareUrl : String,
				val represent : String,
				val extendDocuments : String,
				val source : String,
				val title : String,
				val readNum : Int,
				val mark : Int)
		}
	}
}
