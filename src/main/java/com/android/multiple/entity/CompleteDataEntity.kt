package com.android.multiple.entity

/**
 * Every field is nullable or defaulted, so a blank instance is valid; userSex starts at 1.
 */
class CompleteDataEntity {
    var headImage:String?=null
    var historyHeadId:String?=null //用户选择的预设头像id
    var labelStatus:Boolean = false //标签的状态
    var labelList:MutableList<String>? = null //标签 labelId
    var userNickname:String?=null //用户昵称
    var userSex:Int = 1 //性别   1:男 0:女
    var sexStatus:Boolean = false //性别状态
    var userBirthday:String?=null //生日
    var answerList:MutableList<Answer>?=null //答案 questionId answerId
}
