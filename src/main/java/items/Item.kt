package items

/**
 * A choice shown in a list: the text it shows and the value it stands for.
 */
interface Item {
    fun label(): String

    fun value(): Any?
}
