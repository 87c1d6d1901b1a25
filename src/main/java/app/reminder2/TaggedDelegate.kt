/*
 * TaggedDelegate implements many unrelated callback interfaces, and each method casts the single
 * target to the type its callback needs before forwarding work to it. Reward-video callbacks drive
 * a RewardAdHolder's adapter and callback, and banner callbacks drive an AdLoader and its record.
 * onChange copies a two-way data-binding view value into a view model chosen by kind. The
 * remaining methods register serializers on an ApiSession, feed a cache-key digest, wrap a bitmap
 * resource or throw from construct. A caller must pair each method with a target of the matching
 * type, because a mismatch fails with ClassCastException at the cast.
 */
package app.reminder2

import kotlinx.serialization.KSerializer
import com.google.gson.internal.ObjectConstructor
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import android.util.SparseArray
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.analytics.AdLog
import app.image.transform.ImageTransform
import app.network3.ApiServices
import app.util3.DateChangeListener
import ad.async.RewardAdHolder
import api.CommunityApi
import chart.processor.ChartEventHandler
import chart.processor.LambdaListProcessor
import chart.processor.SerializerWrapper
import com.google.gson.JsonIOException
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingZhImpl
import com.garlador.client.data.ApiSession
import com.garlador.client.databinding.ActivityIdTagBindBindingImpl
import com.garlador.client.databinding.ActivityReminderDetailBindingImpl
import com.garlador.client.databinding.ItemBCardMainFormBindingImpl
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhRTWImpl
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRHKImpl
import com.garlador.client.aldevex.databinding.ActivityRateSitterBindingImpl
import com.garlador.client.ui.pet.PetBehaviorActivity
import com.garlador.client.widget.businessCard.CardStyleView
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import kotlin.reflect.KClass
import java.nio.ByteBuffer
import java.security.MessageDigest
import banner.AdLoader
import banner.AdRecord
import errors.ErrorHandler

/**
 * target is a val fixed at construction; the property kind is read only by onChange to pick a
 * binding branch.
 */
class TaggedDelegate(val target:Any, val kind :Int) : RewardVideoADListener,
    DateChangeListener, ChartEventHandler, UnifiedBannerADListener, InverseBindingListener, ObjectConstructor<Any>, Option.CacheKeyUpdater<Any>,
    ImageTransform{

    // kind 7 holds a 4-byte buffer for cache keys, every other kind holds the community service
    constructor(kind: Int):this(if (kind!=7) ApiServices.getQuickService()
        .create(CommunityApi::class.java) else ByteBuffer.allocate(Integer.SIZE /java.lang.Byte.SIZE ),
        kind)

    /**
     * A null adError still reports a failure, with a fixed code and message, so the adapter hears
     * about every error callback.
     */
    override fun onError(adError: AdError?) {
        // The bare cast checks the type and smart-casts target for the rest of the method, since
        // target is a final val; a wrong target throws here before any adapter call.
        target as RewardAdHolder
        if (adError != null) {
            target.adapter.notifyAdFailed(
                adError.errorCode,
                adError.errorMsg
            )
        } else target.adapter.notifyAdFailed(
            80001,
            "error is null"
        )

    }
    override fun onADExpose() {
    }

    override fun onADClick() {
        target as RewardAdHolder
        if (target.callback != null) {
            val result = SparseArray<Any>()
            // Each event method follows this pattern: a fresh SparseArray is filled by putEvent
            // with that method's own event number and the same two key arguments, then handed to
            // callback; nothing is sent when callback is null.
            ErrorHandler.putEvent(8115, result, -99999987, -99999985, Void::class.java)
            target.callback.apply(result)
        }

    }
    override fun onADLoad() {
        target as RewardAdHolder
        if (target.ad != null) {
            // The bidding checks run in order, so when client bidding is set the multi and server
            // flags are not consulted.
            if (target.adapter.isClientBidding) {
                // An ecpm of -1 is recorded as a cpm of 0.0; for example, 150 becomes 150.0.
                target.setCpm(if (target.ad.ecpm != -1) target.ad.ecpm.toDouble() else 0.0)
            } else if (target.adapter.isMultiBidding) {
                target.setLevelTag(target.ad.ecpmLevel)
            } else if (target.adapter.isServerBidding) {
            }
            target.adapter.notifyAdSuccess(target,target.callback)
        } else {
            // A load callback that arrives with no ad object is turned into a failure instead of a
            // success.
            target.adapter.notifyAdFailed(
                80001,
                "load成功但广告为空"
            )
        }

    }
    override fun onVideoCached() {
        target as RewardAdHolder
        // Unlike the event methods, this call does not check callback first, so the adapter may
        // receive a null callback.
        target.adapter.notifyAdCache(target.callback, -1,"")

    }
    override fun onADShow() {
        target as RewardAdHolder
        if (target.callback != null) {
            val result = SparseArray<Any>()
            ErrorHandler.putEvent(8230, result, -99999987, -99999985, Void::class.java)
            target.callback.apply(result)
        }

    }
    override fun onADClose() {
        target as RewardAdHolder
        if (target.callback != null) {
            val result = SparseArray<Any>()
            ErrorHandler.putEvent(8116, result, -99999987, -99999985, Void::class.java)
            target.callback.apply(result)
        }
    }
    override fun onReward(extra: MutableMap<String, Any>?) {
        target as RewardAdHolder
        if (target.callback != null) {
            // Values are nullable here because extra may be null.
            val result = SparseArray<Any?>()
            ErrorHandler.putEvent(8231, result, -99999987, -99999985, Void::class.java)

            // After the event entries, the reward data goes under four fixed keys that consumers
            // read: a true flag, the amount, the name and the raw extra map.
            result.put(8017, true)
            result.put(8018, target.reward.rewardAmount)
            result.put(8019, target.reward.rewardName)
            result.put(8020, extra)

            target.callback.apply(result)
        }
    }


    override fun onVideoComplete() {
        target as RewardAdHolder
        if (target.callback != null) {
            val result = SparseArray<Any>()
            ErrorHandler.putEvent(8118, result, -99999987, -99999985, Void::class.java)
            target.callback.apply(result)
        }

    }




    override fun onADClicked() {
        AdLog.debug("onADClicked ")
        target as AdLoader
        // Banner events need both a record and its callback; when either is null the event is
        // dropped.
        if (target.record != null && target.record.callback != null) {
            val result = SparseArray<Any>()
            ErrorHandler.putEvent(60004, result, -99999987, -99999985, Void::class.java)
            target.record.callback.apply(result)
        }
    }
    override fun onADLeftApplication() {
        AdLog.debug("onADLeftApplication ")
        target as AdLoader
        if (target.record != null && target.record.callback != null) {
            val result = SparseArray<Any>()
            ErrorHandler.putEvent(60012, result, -99999987, -99999985, Void::class.java)
            target.record.callback.apply(result)
        }
    }
    override fun onADClosed() {
        AdLog.debug("onADClosed ")
        target as AdLoader
        if (target.record != null && target.record.callback != null) {
            val result = SparseArray<Any>()
            ErrorHandler.putEvent(60006, result, -99999987, -99999985, Void::class.java)
            target.record.callback.apply(result)
        }
    }
    override fun onADExposure() {
        AdLog.debug("onADExposure ")

        target as AdLoader
        if (target.record != null && target.record.callback != null) {
            val result = SparseArray<Any>()
            ErrorHandler.putEvent(60009, result, -99999987, -99999985, Void::class.java)
            target.record.callback.apply(result)
        }

    }

    /**
     * This method checks the loader's own callback, not record.callback, which the other banner
     * events use.
     */
    override fun onADReceive() {
        AdLog.debug("onADReceive")

        target as AdLoader
        if (target.callback != null) {
            val result = SparseArray<Any?>()
            // When a banner view exists, the record is replaced before the array is built, so
            // entry 50005 carries the new record; otherwise the previous record, possibly null, is
            // sent.
            if (target.bannerView != null) {
                val record = AdRecord(0)
                record.view = target.bannerView
                target.record = record
            }
            // The two keys that the other methods pass to putEvent are set by hand here: 60008
            // under the first and null under the second, which is why the array allows nullable
            // values.
            result.put(
                -99999987,
                60008
            )
            result.put(-99999985, null)
            result.put(50005, target.record)
            target.callback.apply(result)
        }
    }
    override fun onNoAD(adError: AdError?) {
        AdLog.debug("onNoAD adError = $adError")
        // The possibly null error is passed on unchanged to the shared no-ad handler.
        AdLoader.handleNoAd(target as AdLoader, adError)
    }


    override fun update(result: ByteArray, parameter: Any, digest: MessageDigest) {

        // A null parameter returns before the digest is touched, so the key bytes in result are
        // not written either.
        val parameter =  parameter as Int?
        parameter?:return
        digest.update(result)

        target as ByteBuffer
        // The 4-byte buffer is shared by all calls, and the lock keeps one thread's reset and
        // putInt from interleaving with another's.
        synchronized(target){
            // putInt advances the position to 4, so without this reset a second call would
            // overflow the buffer; the default big-endian order turns a parameter of 1 into the
            // bytes 00 00 00 01.
            target.position(0);
            digest.update(target.putInt(parameter).array());
        }

    }


    override fun onChange() {
        // Every branch reads the current view value and does nothing when the view model is null;
        // any kind not listed, including 0 and 7, falls to else.
        when(kind){
            3-> {
                target as ActivityLoginBindingZhRTWImpl
                val newValue = TextViewBindingAdapter.getTextString(target.mboundView3);
                val viewModel = target.mViewModel;
                if (viewModel != null) {

                    // Kinds 3 and 4 write unconditionally, while the later branches compare first
                    // and call notifyChange only when the value differs.
                    viewModel.setEmail(newValue)
                }

            }
            4-> {
                target as ActivityRegisterBindingZhRHKImpl
                val newValue = target.agreeCheckBox.isChecked
                val viewModel = target.viewModel;
                if (viewModel != null) {
    
                    viewModel.setSubscription(newValue)
                }
            
            }
            6-> {
                target as ActivityGiftAddressBindingZhImpl
                val newValue = TextViewBindingAdapter.getTextString(target.lastNameInput);
                val viewModel = target.viewModel;
                if (viewModel != null) {
                    
                    var address  = viewModel.address
                    val lastName = address.lastName
                    // The field is changed in place on the view model's own address object, and
                    // notifyChange with the field id follows only for a real change, so echoes of
                    // an identical value do not trigger a rebind.
                    if (!newValue.equals(lastName)) {
                        address.lastName = newValue
                        viewModel.notifyChange(206);
                    }
                }
        
            }
            9-> {
                target as ActivityRateSitterBindingImpl
                val newValue = target.ratingBar.rating;
                val viewModel = target.mViewModel;
                if (viewModel != null) {
                    val rating = viewModel.rating
                    // Ratings are compared as exact floats, so any difference, however small,
                    // counts as a change.
                    if (newValue != rating) {
                        viewModel.rating = newValue
                        viewModel.notifyChange(319);
                    }
    
                }
    
            
            }
            11-> {
                target as ActivityIdTagBindBindingImpl
                val newValue = TextViewBindingAdapter.getTextString(target.numberInput);
                val viewModel = target.viewModel;
                if (viewModel != null) {
                    
                    var tagEntity  = viewModel.tag
                    val phone = tagEntity.contactPhone
                    if (!newValue.equals(phone)) {
                        tagEntity.setContactPhone(newValue)
                        viewModel.notifyChange(285);
                    }
                }
        
            }
            12-> {
                target as ActivityReminderDetailBindingImpl
                val newValue = TextViewBindingAdapter.getTextString(target.noteInput);
                val viewModel = target.viewModel;
                if (viewModel != null) {

                    // A null text is stored as an empty string, so a cleared input compares equal
                    // to an empty title and sends no notification.
                    val notes = if (newValue == null) "" else newValue
                    if (!notes.equals(viewModel.reminder.title)) {

                        viewModel.reminder
                            .setTitle(notes)
                        viewModel.notifyChange(94);
                    }
                }
            
            }
            else-> {
                target as ItemBCardMainFormBindingImpl
                val newValue = target.cardStyleView.selectStyle
                val value = CardStyleView.DEFAULT_STYLE;
                val viewModel = target.viewModel;
                if (viewModel != null) {
                    val card = viewModel.card
                    // The selected style is compared with the card's current themeStyle, and the
                    // card is written and notified only when they differ.
                    if (newValue != card.themeStyle) {
                        card.themeStyle = newValue
                        viewModel.notifyChange(342);
                    }
                    
                }
                    
            }
        }

    }

    override fun onConfirm() {
        val code = PetBehaviorActivity.defaultCode

        (target as PetBehaviorActivity).goBack()

    }


    override fun construct():Any {
        // Every construct call throws, with target as the message, so any deserialization that
        // reaches this constructor fails; target must be a String.
        throw JsonIOException(target as String)
    }

    override fun onHighlight(c1: KClass<*>, c2: KSerializer<*>) {
        // The serializer is wrapped and registered as contextual for c1, with the true flag passed
        // on each registration here.
        var listProcessor = SerializerWrapper(c2)
        (target as ApiSession).putContextual(c1, listProcessor, true)
    }

    override fun onSelect(c1: KClass<*>, c2: KClass<*>,serializer: KSerializer<*>) {
        (target as ApiSession).putPolymorphic(c1, c2, serializer, true)
    }
    override fun onCancel() {
    }


    override fun setXFormatter(kClass: KClass<*>,kFunction: kotlin.Function1<Any?,Any?>  ) {
        // Each formatter method turns its function into an ApiSession registration: a contextual
        // processor here, and a default deserializer or serializer in the next two.
        var listProcessor = LambdaListProcessor(kFunction)
        (target as ApiSession).putContextual(kClass, listProcessor, true)
    }
    override fun setYFormatter(c1: KClass<*>,kFunction: kotlin.Function1<Any?,Any?> ) {
        (target as ApiSession).putDefaultDeserializer(c1, kFunction, true)
    }

    override fun setMarkerFormatter(c1: KClass<*>,kFunction: kotlin.Function1<Any?,Any?> ) {
        (target as ApiSession).putDefaultSerializer(c1, kFunction, true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun transform(elementType: Resource<*>?,
                           stickerSize: Options?
    ): Resource<*>? {
        // A null resource yields null; otherwise the Resources target and the bitmap resource
        // build a lazy drawable, and the options are ignored.
        return if (elementType == null) null else LazyBitmapDrawableResource.obtain(
            target as android.content.res.Resources, elementType as Resource<android.graphics.Bitmap>
        )
    }

    companion object{
        /**
         * sInstance is a public var, so code outside getInstance can replace or clear it.
         */
        var sInstance: TaggedDelegate? = null

        @JvmStatic
        fun getInstance(): TaggedDelegate {
            if (sInstance == null) {
                synchronized(TaggedDelegate::class.java) {
                    if (sInstance == null) {
                        sInstance = TaggedDelegate(0)
                    }
                }
            }
            return sInstance!!
        }

    }

}
