package qrcodes

import retailcodes.RetailCodesOverviewFragment

/** The saved shop codes, opened from the account menu. */
class MyQrCodesFragment : RetailCodesOverviewFragment()
