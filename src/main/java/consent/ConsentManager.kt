package consent

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** The screens' view of the user's ad consent, as the consent platform holds it. */
class ConsentManager private constructor(private val info: ConsentInformation) {

    fun canRequestAds(): Boolean = info.canRequestAds()

    companion object {
        @JvmStatic
        fun getInstance(context: Context) =
            ConsentManager(UserMessagingPlatform.getConsentInformation(context.applicationContext))
    }
}
