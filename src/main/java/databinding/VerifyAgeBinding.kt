package databinding

/** The account page's binding (fragment_account). */
typealias VerifyAgeBinding = app.databinding.FragmentAccountBinding
