/*
 * A shared function object that inflates the loading binding; BaseListFragment passes its single
 * instance to BindingFragment.
 */
package app.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LoadingFragmentBinding as FragmentLoadingBinding

class LoadingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoadingBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, z: Boolean): FragmentLoadingBinding {
        return FragmentLoadingBinding.inflate(layoutInflater, viewGroup, z)
    }

    companion object {
        val instance = LoadingBindingInflater()
    }
}
