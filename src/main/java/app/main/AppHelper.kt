/*
 * Bundles many listener, factory and callback roles into one class, and most of its hooks are
 * empty. compareVersion asks a VersionChecker for a local and a remote version and reduces them to
 * a -1, 0 or 1 selection. setCardElevation first writes the new value and the card's two padding
 * flags into the RoundRectDrawable background. It then reads those values back to set the holder's
 * padding, so that write must come first. Three static slots in the companion can hold shared
 * instances.
 */
package app.main

import F0.ImageRequest
import F1.Provider
import F1.VersionChecker
import F1.VersionResult
import L1.ObjectFactory
import L1.Placeholder
import Q2.CardViewHolder
import Q3.ErrorHandler
import R2.ImageCallback
import Y0.VersionComparer
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.cardview.widget.CardView
import androidx.cardview.widget.RoundRectDrawable
import androidx.cardview.widget.RoundRectDrawableWithShadow
import androidx.fragment.app.FragmentManagerViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import java.util.UUID
import kotlin.math.ceil
import request.ResponseListener as ResponseHandler
import s1.Counter
import y0.EventListener

class AppHelper : Provider,
    EventListener, ResponseHandler, ObjectFactory,
    ImageCallback, VersionComparer, ViewModelProvider.Factory, ErrorHandler {
    /**
     * All three slots start as null, so code that reads them must handle null.
     */
    companion object {
        @JvmField
        var primary: AppHelper? = null
        @JvmField
        var secondary: AppHelper? = null
        @JvmField
        var tertiary: AppHelper? = null

        /**
         * Each entry gets a fresh random UUID string as its id, so two calls with the same
         * destination and arguments still make distinct entries.
         */
        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: NavViewModelStoreProvider?
        ): NavBackStackEntry {
            return NavBackStackEntry(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModelStoreProvider,
                UUID.randomUUID().toString(),
                null)
        }
    }

    /**
     * Each call returns a new Counter built with 1, not a shared one.
     */
    override fun get(): Any = Counter(1)
    override fun onEvent(time: Long, name: String) {}
    /**
     * The local version is queried first, then the remote one with true as the third argument.
     */
    override fun compareVersion(
        context: Context,
        query: String,
        callback: VersionChecker
    ): VersionResult {
        var type = VersionResult()
        type.localVersion = callback.getLocalVersion(context, query)
        type.remoteVersion = callback.getRemoteVersion(context, query, true)
        // When both versions are zero the result is 0. Otherwise a tie favours local: local 5 and
        // remote 5 give -1, local 3 and remote 5 give 1, and local 0 and remote 2 also give 1.
        type.selection = if (type.localVersion != 0 || type.remoteVersion != 0) {
            if (type.localVersion >= type.remoteVersion) -1 else 1
        } else {
            0
        }
        return type
    }

    override fun onResponse(message: String) {
        Log.d("MainActivityTAG", "onResponse: $message")
    }

    override fun onDestroy() {}

    override fun onStart() {}

    override fun accept(value: Any?) {}

    override fun getTag(): String? {
        return null
    }

    /**
     * Throws NameNotFoundException for a package that is not installed, so a null result can only
     * come from the signatures field itself.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * The card view must be a CardView and the background a RoundRectDrawable; any other type
     * throws ClassCastException at the cast.
     */
    fun setCardElevation(view: CardViewHolder, value: Float) {
        val cardView = view.cardView as CardView

        val useCompatPadding: Boolean = cardView.useCompatPadding
        val preventCornerOverlap: Boolean = cardView.preventCornerOverlap

        (view.background as RoundRectDrawable).let {
            // When the value and both flags already match, the write, the b call and the redraw
            // are all skipped.
            if (value != it.mPadding
                || it.mInsetForPadding != useCompatPadding
                || it.mInsetForRadius != preventCornerOverlap
            ) {
                it.mPadding = value
                it.mInsetForPadding = useCompatPadding
                it.mInsetForRadius = preventCornerOverlap
                it.b(null)
                it.invalidateSelf()
            }
        }

        // Reads the padding stored just above, so the new value sizes the shadow inset at once.
        if (cardView.useCompatPadding) {
            val drw: RoundRectDrawable = view.background as RoundRectDrawable
            val maxShadowSize = drw.mPadding
            val cornerRadius = drw.mRadius
            // Rounds the computed padding up, so 2.3 becomes 3 and the inset is never smaller than
            // computed.
            val hPadding: Int = ceil(
                RoundRectDrawableWithShadow.calculateHorizontalPadding(
                    maxShadowSize,
                    cornerRadius,
                    cardView.preventCornerOverlap
                ).toDouble()
            )
                .toInt()
            val vPadding: Int = ceil(
                RoundRectDrawableWithShadow.calculateVerticalPadding(
                    maxShadowSize,
                    cornerRadius,
                    cardView.preventCornerOverlap
                ).toDouble()
            )
                .toInt()
            view.setPadding(hPadding, vPadding, hPadding, vPadding)
        } else {
            // Without compat padding, any earlier inset is cleared.
            view.setPadding(0, 0, 0, 0)
        }

    }

    override fun onBitmapLoaded(request: ImageRequest, bitmap: Bitmap) {
    }

    override fun createDefault(): Any = Placeholder()
    /**
     * Ignores the requested class and always returns a new FragmentManagerViewModel built with
     * true.
     */
    override fun create(c: Class<*>): ViewModel = FragmentManagerViewModel(true)
}
