/*
 * Six constants with no data; the page decides what each does.
 */
package enums

/**
 * What the history screen asks of its current page.
 */
enum class HistoryAction {
    Delete, Filter, More, Reset, DeSelect, Search
}
