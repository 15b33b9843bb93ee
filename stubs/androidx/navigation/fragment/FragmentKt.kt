// Stand-in for androidx.navigation.fragment.findNavController (navigation-fragment-ktx; AndroidX is not served here):
// the NavController of the nearest NavHostFragment among this fragment and its parents.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController {
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) return fragment.navController
        fragment = fragment.parentFragment
    }
    throw IllegalStateException("Fragment $this does not have a NavController set")
}
