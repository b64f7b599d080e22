/*
 * Contract for showing and hiding a progress dialog on demand.
 */
package li.yapp.sdk.core.presentation.view.interfaces

interface YLProgressDialogInterface {
    fun showProgressDialog()

    fun hideProgressDialog()
}
