package owner

/** The owner of a list's row dividers; the lists here draw none of their own. */
class DividerOwner
