/*
 * Another name for AppBottomSheetDialog; constructing it builds that dialog.
 */
package app.dialog

typealias ThemedBottomSheetDialog = AppBottomSheetDialog
