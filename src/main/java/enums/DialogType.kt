/*
 * Nine constants with no data of their own; their meaning lies wholly in the code that switches on
 * them.
 */
package enums

/**
 * The action picked in a sheet. The sheets and BaseActivity share these names: Edit goes back,
 * Delete and DeleteAll act on one item or on a list, DeleteConfirmation asks first.
 */
enum class DialogType {
    Edit, Share, Rename, Delete, DeleteAll, DeleteConfirmation, ShareAsCsv, ShareAsText, None
}
