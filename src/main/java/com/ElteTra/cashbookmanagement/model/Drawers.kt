package com.ElteTra.cashbookmanagement.model

/**
 * Holds name, title, image and type as mutable fields, all set by one constructor.
 */
class Drawers {
    var title:String
    var image:Int
    var type:Int
    var name:String
    constructor(name:String,image:Int,type:Int,title:String)
    {
        this.name=name
        this.image=image
        this.type=type
        this.title=title
    }
}
