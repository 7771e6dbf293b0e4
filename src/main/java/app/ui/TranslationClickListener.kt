/*
 * Handles clicks in one of two roles chosen by mode: 0 toggles the favorite flag of the fragment's
 * current translation, and any other value starts a translation. The translate path shows an ad
 * and checks for a usable network. It then validates the input and the language pair, and replaces
 * the button with a progress bar before calling translateText, whose completion restores them.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import app.permission.AdManager
import com.brarovex.khmer.keyboard.R

class TranslationClickListener(
    private val fragment: HomeTranslationFragment,
    private val mode: Int // 0: فيفورت, 1: ترجمة
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            // With no currentTranslation the click does nothing. Otherwise the flag and the icon
            // flip together, and the repository receives the changed object.
            0 -> {
                // Toggle Favorite
                fragment.currentTranslation?.let { kngtrans ->
                    if (kngtrans.isFavorite) {
                        kngtrans.isFavorite = false
                        fragment.binding.imgOutputFavButton.setImageResource(R.drawable.ic_unfill_favorite_icon)
                    } else {
                        kngtrans.isFavorite = true
                        fragment.binding.imgOutputFavButton.setImageResource(R.drawable.ic_hc_fill_favroite_icon)
                    }
                    fragment.viewModel.repository.updateFavorite(kngtrans)
                }
            }

            else -> {
                AdManager.showAd(fragment.myContext)
                // If the activity is finishing after the ad call, the click stops here.
                if (fragment.myContext.isFinishing) return

                // Any exception from the network check through the translation call is caught
                // below and discarded, so the click then ends with no message.
                try {
                    // Check Network
                    val connectivityManager =
                        fragment.myContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetwork
                    val capabilities = networkInfo?.let { connectivityManager.getNetworkCapabilities(it) }

                    // A null network or null capabilities counts as offline. Otherwise the network
                    // counts as online only if it reports Wi-Fi, cellular or Ethernet transport.
                    val hasInternet = (networkInfo != null && capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))

                    if (hasInternet) {
                        // Perform Translation
                        val inputText = fragment.binding.etInputText.text.toString()
                        when {
                            inputText.isNotEmpty() -> {
                                // When both language codes are identical there is nothing to
                                // translate, so a toast is shown instead.
                                if (!fragment.sourceLanguageCode.contentEquals(fragment.destLanguageCode)) {
                                    // INVISIBLE rather than GONE keeps the button's layout space
                                    // while the progress bar shows.
                                    fragment.binding.crdTranslationButton.visibility = View.INVISIBLE
                                    fragment.binding.progressBar.visibility = View.VISIBLE
                                    fragment.translateText(inputText)
                                    AdManager.showAd(fragment.myContext)
                                } else {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.sousdajhjdahrceand_tran_not_name),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            else -> {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.hcemphchcty),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        fragment.showNoInternetDialog()
                    }

                } catch (e: Exception) {

                }
            }
        }
    }
}
