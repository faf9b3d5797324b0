package com.melnovel.notes.pesentation.recycle_bin

// Every item shares the same (null) content type.
object NullContentType : (Any?) -> Any? {
    /**
     * A null type for every item puts all rows in one reuse pool.
     */
    override fun invoke(item: Any?): Any? = null
}
