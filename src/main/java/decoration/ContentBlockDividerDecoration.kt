package decoration

/** The divider between the home page's content blocks. */
typealias ContentBlockDividerDecoration = ui.DividerItemDecoration
