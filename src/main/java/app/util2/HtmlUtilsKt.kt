/*
 * Guesses whether text is HTML: with newlines removed, it looks for a paired tag, an enclosing
 * <…>, or </p>.
 */
package app.util2

fun String.isHtml(): Boolean {
    val trimmed = this.replace("\n", "")
    return Regex("<[a-zA-Z]+.*?>([\\s\\S]*?)</[a-zA-Z]*?>").containsMatchIn(trimmed) ||
            trimmed.startsWith("<") && trimmed.endsWith(">") ||
            trimmed.contains("</p>")
}
