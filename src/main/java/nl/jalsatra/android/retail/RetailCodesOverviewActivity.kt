/*
 * A modal screen whose only content is a RetailCodesOverviewFragment; everything else comes from
 * ModalActivity.
 */
package nl.jalsatra.android.retail

import androidx.databinding.ViewDataBinding
import app.glide.BaseBindingFragment
import app.glide.ModalActivity
import retailcodes.RetailCodesOverviewFragment

class RetailCodesOverviewActivity : ModalActivity() {

    override fun getContentFragment(): BaseBindingFragment<out ViewDataBinding> = RetailCodesOverviewFragment()

}
