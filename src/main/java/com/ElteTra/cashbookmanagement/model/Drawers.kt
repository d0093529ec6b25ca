package com.ElteTra.cashbookmanagement.model

/**
 * The only constructor requires all four fields.
 */
class Drawers {
    var title:String
    var image:Int
    var position:Int
    var name:String
    constructor(name:String,image:Int,position:Int,title:String)
    {
        this.name=name
        this.image=image
        this.position=position
        this.title=title
    }
}
