/*
 * Runnable that finishes the fragment's host activity, if still attached.
 */
package changepassword

class FragmentFinisher(private val fragment: ChangePasswordFragment) : Runnable {

    override fun run() {
        fragment.activity?.finish()
    }
}
