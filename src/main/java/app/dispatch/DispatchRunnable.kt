/*
 * Runs one of many unrelated deferred actions: UI updates, playback, push statistics, OpenGL
 * texture work and library housekeeping. The int kind picks the branch, and each branch casts
 * target to the type that branch expects. Kind 15 is the only branch that reposts the same
 * instance, every 30 ms, and it uses the view's currentIndex as a frame counter. Kind 4 passes
 * this runnable to the ActionConsumer that receives its network result. Kinds 13 and 26 read
 * private fields of library classes through libraryField, and kind 21 calls a non-public library
 * method through reflection.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package app.dispatch

import app.session.UserSession
import app.activity.CallbackHub
import app.animation.MultiAnimatorListener
import app.bean.SocialRepository
import app.connect.ApiClient
import app.download.DownloadHolder
import app.family.ui.FamilyScrollHider
import app.filter.GradientTexture
import app.filter.ShaderOwner
import app.filter.TextureOwner
import app.logging.Logger2
import app.lottery.GiftAnimatorListener
import app.lottery.GiftLotteryDialog
import app.media.ConsumerHolder
import app.media.PlaybackController
import app.netstats.ActivityCallbacks
import app.netstats.ConnectStatsRecorder
import app.netstats.PushHandler
import app.netstats.PushUtils
import app.netstats.RetryTask
import app.push.receiver.PushJob
import app.texture.TextureHandle
import app.scheduler.TaskHolder
import com.google.android.gms.common.ConnectionResult
import app.ui2.ActivityClickListener
import app.widget.DialogController
import app.work.SerialExecutor
import appcore.CompositeCallback
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.byazt.gk.Downloader
import com.google.android.gms.common.api.internal.m_2
import com.google.android.gms.common.api.internal.v_2
import com.google.gson.JsonObject
import com.garlador.client.activities.databinding.DialogGiftLotteryBinding
import com.garlador.client.core.BindEnableFragment
import com.garlador.client.data.BindingListener
import com.garlador.client.databinding.ActivityPetTarotBinding
import com.garlador.client.databinding.FragmentFamilyBinding
import com.garlador.client.post.databinding.ActivityArtDetailBinding
import com.garlador.client.post.databinding.DialogPostsCommentInputBinding
import com.garlador.client.ui.art.ArtDetailActivity
import com.garlador.client.ui.art.ArtDetailViewModel
import com.garlador.client.ui.art.ArtsItemModel
import com.garlador.client.ui.camera.CameraActivity
import com.garlador.client.ui.family.FamilyFragment
import com.garlador.client.ui.post.PostsItemModel
import com.garlador.client.ui.tarot.PetTarotActivity
import com.garlador.client.ui.tarot.TarotAdGate
import com.garlador.client.ui.tarot.widget.TarotShuffleView
import com.alrilin.imageselector.view.ClipImageView
import com.alrilin.pageindicatorview.PageIndicatorView
import com.xiaomi.push.service.V_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.internal.concurrent.TaskRunner
import post.ui.TaggedResponseFunction
import app.dispatch.CommentInputPopup
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.opengl.GLES20
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import java.nio.ByteBuffer
import java.util.Collections
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * Each branch casts target without checking it first, so a target that does not match its kind
     * throws ClassCastException. Any kind outside 0..28, negatives included, reaches the final
     * branch and is cast to v_2.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val dialog = target as CommentInputPopup
                // Does nothing when the dialog has no binding or when its activity is null,
                // finishing or destroyed, because the keyboard is shown for the binding's edit
                // text.
                if (dialog.binding != null) {
                    val activity = dialog.activityRef.get() as ComponentActivity?
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // SHOW_IMPLICIT makes a non-forced request, so the system may decline to
                        // show the keyboard.
                        imm.showSoftInput((dialog.binding as DialogPostsCommentInputBinding).inputEditText, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }

            1 -> {
                ArtDetailActivity.initialMode
                // Scrolls the comment list back to its first item, but only while the activity
                // still has a binding.
                val binding = (target as ArtDetailActivity).binding
                if (binding != null) {
                    (binding as ActivityArtDetailBinding).commentList.scrollToPosition(0)
                }
            }

            2 -> {
                val listener = target as SelfRemovingTransitionListener
                ArtDetailActivity.initialMode
                // Swaps the header image for the pager: the image is removed from layout (GONE)
                // and the pager is shown. Both steps are skipped when there is no binding.
                val binding = listener.activity.binding
                if (binding != null) {
                    (binding as ActivityArtDetailBinding).headerImage.visibility = View.GONE
                    (listener.activity.binding as ActivityArtDetailBinding).pager.visibility = View.VISIBLE
                }
            }

            3 -> {
                val activity = target as ArtDetailViewModel
                // With a null adapter nothing changes.
                val adapter = activity.adapter
                if (adapter != null) {
                    // Scans the adapter in order for the first model whose postId equals the one
                    // in params. If no model matches, pageIndex is left as it was.
                    for (i in 0 until adapter.itemCount) {
                        val model = activity.adapter.peek(i) as ArtsItemModel?
                        if (model != null && activity.params.getPostId() == model.postId) {
                            // Writes pageIndex and calls notifyChange(295) only when the index
                            // really changes, then stops at the first match. For example, if the
                            // match is at position 4 and pageIndex is already 4, nothing is
                            // notified.
                            if (activity.pageIndex != i) {
                                activity.pageIndex = i
                                activity.notifyChange(295)
                            }
                            return
                        }
                    }
                }
            }

            4 -> {
                val item = target as PostsItemModel
                // The accumulated tap count is read and reset to 0 before the request is built.
                // Taps that arrive while the request is in flight therefore start a new batch
                // instead of being sent twice.
                val flowerCount = item.likeTapCount
                item.likeTapCount = 0
                val repository = SocialRepository.getInstance()
                val postId = item.post.getPostId()
                // The request body carries the session uuid, the postId and the batched
                // flowerCount, for example flowerCount 5 after five taps.
                val json = JsonObject()
                json.addProperty("uuid", UserSession.getUuid())
                json.addProperty("postId", postId)
                json.addProperty("flowerCount", flowerCount)
                // The subscription is registered with the item. The response is mapped by
                // TaggedResponseFunction(3) on an io thread and delivered on the main thread:
                // success goes to ActionConsumer with this runnable and kind 7, and errors go to
                // ResultConsumer(3).
                item.addDisposable(
                    repository.followApi.sendFlowers(json).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map(TaggedResponseFunction(3))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ActionConsumer(this, 7),
                            ResultConsumer(3)
                        )
                )
            }

            5 -> {
                val player = (target as ConsumerHolder).player
                PlaybackController.playbackMode
                // Kinds 5 and 6 are mirror images on the same holder's player: one resumes
                // playback and the other pauses it.
                player.resumePlayback()
            }

            6 -> {
                val player = (target as ConsumerHolder).player
                PlaybackController.playbackMode
                player.pausePlayback()
            }

            7, 8 -> {
                (target as PushJob).run()
            }

            9 -> {
                val clipImageView = target as ClipImageView
                val imageHeight = clipImageView.imageHeight.toFloat()
                val imageWidth = clipImageView.imageWidth.toFloat()
                // Takes the larger of the two crop-to-image ratios, so the scaled image covers the
                // whole crop area in both directions.
                val scale = max(
                    clipImageView.cropWidth / imageWidth,
                    clipImageView.cropHeight / imageHeight
                )
                // Centres the scaled image in the view. For example, an image of 200x100 with a
                // 300x300 crop gives scale max(1.5, 3) = 3, which makes the image 600x300. In a
                // 400-wide view, offsetX = -(600 - 400) / 2 = -100.
                val offsetX = -(imageWidth * scale - clipImageView.width) / 2.0f
                val offsetY = -(imageHeight * scale - clipImageView.height) / 2.0f
                // postScale and postTranslate are applied on top of whatever the matrix already
                // holds. Assigning imageMatrix afterwards is what makes the view draw with the
                // result.
                clipImageView.matrix.postScale(scale, scale)
                clipImageView.matrix.postTranslate(offsetX, offsetY)
                clipImageView.imageMatrix = clipImageView.matrix
            }

            10 -> {
                val pageIndicatorView = target as PageIndicatorView
                // Cancelling first stops any running animation on the indicator from competing
                // with the new fade. The fade to alpha 0 over 250 ms begins without start(),
                // because a view property animation starts on its own.
                pageIndicatorView.animate().cancel()
                pageIndicatorView.animate().alpha(0.0f).setDuration(250)
            }

            11 -> {
                val pushHandler = target as PushHandler
                val context = pushHandler.context
                val recorder = ConnectStatsRecorder.getInstance(context)
                val config = V_2.c(context)
                val sharedPreferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE)
                val currentTimeMillis = System.currentTimeMillis()
                // When first_try_ts is missing, the default equals the current time. That equality
                // is the signal to store the current time as the first attempt, using a
                // synchronous commit.
                val firstTryTs = sharedPreferences.getLong("first_try_ts", currentTimeMillis)
                if (firstTryTs == currentTimeMillis) {
                    sharedPreferences.edit().putLong("first_try_ts", currentTimeMillis).commit()
                }

                // Only after two days since the first attempt
                if (abs(currentTimeMillis - firstTryTs) >= 172800000L) {
                    // reportStats is called with false before the scheduling and configuration
                    // steps and with true after them, inside this same two-day window.
                    pushHandler.reportStats(config, recorder, false)
                    if (config.n(87, true)) {
                        // The delay has a floor of 60: a configured value of 30 becomes 60, and a
                        // missing value falls back to 86400.
                        val delay = max(60, config.a(88, 86400))
                        val retryTask = RetryTask()
                        retryTask.delay = delay
                        retryTask.context = context
                        recorder.schedule(retryTask, delay, 0)
                    }
                    PushUtils.syncConfig(context)
                    // Registering the lifecycle callbacks is wrapped so that a failure is logged
                    // and does not stop the second reportStats call.
                    if (config.n(68, false)) {
                        try {
                            val baseContext = if (context is Application) context else context.applicationContext as Application
                            // The token is the current time in whole seconds.
                            val token = (System.currentTimeMillis() / 1000L).toString()
                            val activityCallbacks = ActivityCallbacks()
                            activityCallbacks.context = context
                            activityCallbacks.token = token
                            baseContext.registerActivityLifecycleCallbacks(activityCallbacks)
                        } catch (th: Exception) {
                            Logger2.error(th)
                        }
                    }
                    pushHandler.reportStats(config, recorder, true)
                }
            }

            12 -> {
                val weatherResponse = target as ActivityClickListener
                // The view becomes INVISIBLE, so it keeps its layout space while the view model
                // reloads.
                weatherResponse.view.visibility = View.INVISIBLE
                weatherResponse.activity.viewModel.reload()
            }

            // The loop runs on whichever thread runs this runnable.
            13 -> {
                // okhttp's task runner loop: runs queued tasks until none is left; a failing task
                // reschedules the loop before rethrowing. The runner keeps it as a private runnable.
                (libraryField(target as TaskRunner, "okhttp3.internal.concurrent.TaskRunner", "runnable") as Runnable).run()
            }

            14 -> {
                Toast.makeText(target as CameraActivity, 2132018503, Toast.LENGTH_SHORT).show()
            }

            15 -> {
                val view = target as TarotShuffleView
                val list = view.cards
                // currentIndex is a frame counter for the shuffle animation. The phases are frames
                // 0–9, 10–39, 40–69, 70–99 and 100–129, and the animation finishes at 130 or
                // later. Every frame before the finish advances the counter and reposts this
                // runnable after 30 ms.
                val i =
                    view.currentIndex
                if (i < 10) {
                    for (tarotCard in list) {
                        val scale = tarotCard.scale
                        // During the first 10 frames, each card's scale is passed to
                        // UserSession.interpolate with 0.54 and 0.2, and the result is written to
                        // both scale and scaleY.
                        val value = UserSession.interpolate(0.54f, scale, 0.2f, scale)
                        tarotCard.scale = value
                        tarotCard.scaleY = value
                    }
                } else if (i < 40) {
                    // Frames 10–39 reorder the card list and nudge each card.
                    Collections.shuffle(list)
                    for (tarotCard2 in list) {
                        val random = view.random
                        // nextInt(21) - 10 yields whole steps from -10 to 10 inclusive, so a card
                        // moves at most 10 units per axis per frame.
                        tarotCard2.x = tarotCard2.x + (random.nextInt(21) - 10)
                        tarotCard2.y = tarotCard2.y + (random.nextInt(21) - 10).toFloat()
                        tarotCard2.isReversed = random.nextBoolean()
                        val offsetY = tarotCard2.offsetY
                        tarotCard2.offsetY = random.nextFloat() * 10.0f - 5.0f + offsetY
                        // The random factor lies in [0.8, 1.2), so the scale lies in [0.432,
                        // 0.648): 0.54 varied by up to 20%.
                        val nextFloat = (random.nextFloat() * 0.4f + 0.8f) * 0.54f
                        tarotCard2.scale = nextFloat
                        tarotCard2.scaleY = nextFloat
                    }
                } else if (i < 70) {
                    for (tarotCard3 in list) {
                        val x = tarotCard3.x
                        // Frames 40–69 pass each card's position, offsetY and scale to
                        // interpolate, with the view centre, 0, 0.54 and 0.2 as the other
                        // arguments.
                        tarotCard3.x = UserSession.interpolate(view.centerX, x, 0.2f, x)
                        val y = tarotCard3.y
                        tarotCard3.y = UserSession.interpolate(view.centerY, y, 0.2f, y)
                        val offsetY = tarotCard3.offsetY
                        tarotCard3.offsetY = UserSession.interpolate(0.0f, offsetY, 0.2f, offsetY)
                        val scale = tarotCard3.scale
                        val value2 = UserSession.interpolate(0.54f, scale, 0.2f, scale)
                        tarotCard3.scale = value2
                        tarotCard3.scaleY = value2
                    }
                } else if (i < 100) {
                    // Frames 70–99 only relayout the cards.
                    view.layoutCards()
                } else if (i >= 130) {
                    // The final frame re-enables touch and does not repost, which ends the
                    // animation. If there is no listener or no binding, the reveal below is
                    // skipped.
                    view.touchEnabled = true
                    val listener = view.onShuffleListener
                    if (listener != null) {
                        val tarotAdGate = listener as TarotAdGate
                        PetTarotActivity.NONE
                        val petTarotActivity = tarotAdGate.activity
                        if (petTarotActivity.binding == null) return
                        (petTarotActivity.binding as ActivityPetTarotBinding).shuffleTitle.animate().alpha(1.0f).setDuration(500)
                            .start()
                        (petTarotActivity.binding as ActivityPetTarotBinding).shuffleHint.visibility =
                            View.VISIBLE
                        (petTarotActivity.binding as ActivityPetTarotBinding).shuffleHint.animate().alpha(1.0f).setDuration(
                            500
                        ).start()
                        // Only a shuffleState of exactly "1" also fades in the extra button and
                        // label. Both paths return without advancing the counter.
                        if (petTarotActivity.shuffleState == "1") {
                            (petTarotActivity.binding as ActivityPetTarotBinding).extraButton.visibility = View.VISIBLE
                            (petTarotActivity.binding as ActivityPetTarotBinding).extraButton.animate().alpha(1.0f).setDuration(
                                500
                            ).start()
                            (petTarotActivity.binding as ActivityPetTarotBinding).extraLabel.visibility = View.VISIBLE
                            (petTarotActivity.binding as ActivityPetTarotBinding).extraLabel.animate()
                                .alpha(1.0f).setDuration(500).start()
                            return
                        }
                    }
                    return
                } else {
                    // This branch covers frames 100–129: the centre moves down to the view height
                    // minus the card height, and the cards are laid out again.
                    view.centerY = (view.height - view.cardHeight).toFloat()
                    view.layoutCards()
                }
                view.currentIndex++
                view.invalidate()
                // Reposting the same instance keeps kind 15 and this target for the next frame.
                view.handler.postDelayed(this, 30)
            }

            16 -> (target as DialogController).dismiss()
            17 -> {
                // Deleting a texture needs the GL context that owns it to be current on this
                // thread. Setting the id to -1 afterwards marks the handle as holding no texture.
                GLES20.glDeleteTextures(1, intArrayOf((target as TextureHandle).textureId), 0)
                (target as TextureHandle).textureId = -1
            }

            18 -> {
                (target as TextureOwner).releaseTextures()
            }
            19 -> {
                (target as ShaderOwner).releaseShader()
            }
            20 -> {
                GLES20.glActiveTexture(33987)
                val glesTextureHandler = (target as GradientTexture)
                // The texture is bound before the size check, so when any of the four arrays has
                // fewer than 256 entries, it stays bound but is not uploaded again.
                GLES20.glBindTexture(3553, glesTextureHandler.textureIds[0])
                if (glesTextureHandler.redOffsets.size >= 256 && glesTextureHandler.greenOffsets.size >= 256 && glesTextureHandler.blueOffsets.size >= 256 && glesTextureHandler.baseValues.size >= 256) {
                    val bArr = ByteArray(1024)
                    // Each of the 256 entries takes 4 bytes. Each colour channel is clamped to
                    // 0..255 as baseValues[i] + offsets[i] + i: red goes in byte 0, green in byte
                    // 1 and blue in byte 2. For example, i = 100, base 10 and redOffset -30 give
                    // 80, while a sum of 300 becomes 255.
                    for (i2 in 0 until 256) {
                        val rgb = (glesTextureHandler.blueOffsets[i2] + i2.toFloat())
                        bArr[i2 * 4 + 2] = min(
                            max(
                                (glesTextureHandler.baseValues[i2] + rgb),
                                0.0f
                            ),
                            255.0f
                        ).toInt().toByte()
                        val rgb2 = (glesTextureHandler.greenOffsets[i2] + i2.toFloat())
                        bArr[i2 * 4 + 1] = min(
                            max(
                                (glesTextureHandler.baseValues[i2] + rgb2),
                                0.0f
                            ),
                            255.0f
                        ).toInt().toByte()
                        val rgb3 = (glesTextureHandler.redOffsets[i2] + i2.toFloat())
                        bArr[i2 * 4] = min(
                            max(
                                (glesTextureHandler.baseValues[i2] + rgb3),
                                0.0f
                            ),
                            255.0f
                        ).toInt().toByte()
                        // The fourth byte of every entry is always -1, meaning all bits set.
                        bArr[i2 * 4 + 3] = -1
                    }
                    // Uploads the 1024 bytes as a texture 256 wide and 1 high into the bound
                    // texture.
                    GLES20.glTexImage2D(
                        3553,
                        0,
                        6408,
                        256,
                        1,
                        0,
                        6408,
                        5121,
                        ByteBuffer.wrap(bArr)
                    )
                }
            }

            21 -> {
                // Glide's active-resource cleaner: drains cleared references until shutdown; an
                // interrupt is re-flagged and draining goes on. The method is package-private.
                val method = Class.forName("com.bumptech.glide.load.engine.ActiveResources")
                    .getDeclaredMethod("cleanReferenceQueue")
                // Access is forced because the method is not public. invoke runs the drain loop on
                // this thread and does not return until the cleaner shuts down.
                method.isAccessible = true
                method.invoke(target)
            }
            22 -> {
                val familyFragment: BindEnableFragment<*, *> = (target as FamilyScrollHider).fragment
                val i = FamilyFragment.petCardSpacing
                // With a binding present, the layout becomes visible at alpha 0 and then the
                // holder's animator is started. Without a binding, nothing happens.
                if (familyFragment.binding != null) {
                    (familyFragment.binding as FragmentFamilyBinding).constraintLayout.visibility = View.VISIBLE
                    ((target as FamilyScrollHider).fragment.binding as FragmentFamilyBinding).constraintLayout.alpha = 0f
                    (target as FamilyScrollHider).animator.start()
                }
            }

            23 -> {
                val listener = target as MultiAnimatorListener
                val dialog = (listener.owner as GiftAnimatorListener).dialog
                val i = GiftLotteryDialog.iconSize
                if (dialog.binding != null) {
                    // The dim view is added before its background colour is set. The other views
                    // are then hidden or shown, and the animator in listener.argument starts only
                    // after the layout is in place.
                    dialog.addDimView()
                    dialog.dimView.setBackgroundColor(-436207616)
                    (dialog.binding as DialogGiftLotteryBinding).descriptionText.visibility = View.INVISIBLE
                    (dialog.binding as DialogGiftLotteryBinding).container.visibility = View.INVISIBLE
                    (dialog.binding as DialogGiftLotteryBinding).popupIcon.visibility = View.INVISIBLE
                    (dialog.binding as DialogGiftLotteryBinding).shareButton.visibility = View.GONE
                    (dialog.binding as DialogGiftLotteryBinding).closeIcon.visibility = View.GONE
                    (dialog.binding as DialogGiftLotteryBinding).giftImage.alpha = 1f
                    (dialog.binding as DialogGiftLotteryBinding).giftBackground.visibility = View.VISIBLE
                    (dialog.binding as DialogGiftLotteryBinding).statusText.visibility = View.VISIBLE
                    (dialog.binding as DialogGiftLotteryBinding).titleText.visibility = View.VISIBLE
                    (dialog.binding as DialogGiftLotteryBinding).actionButton.visibility = View.VISIBLE
                    (listener.argument as ValueAnimator).start()
                }
            }

            24 -> {
                // Resumes the holder's download task by its id through the Downloader instance for
                // the holder's context.
                Downloader.getInstance((target as DownloadHolder).context)
                    .resume((target as DownloadHolder).task.id)
            }

            25 -> {
                val taskHolder = target as TaskHolder
                val scheduler = taskHolder.scheduler
                // Wraps the task holder with kind 7 and queues it on the holder's SerialExecutor.
                val callback = CompositeCallback(taskHolder, 7)
                (scheduler as SerialExecutor).enqueue(callback)
            }
            // The request manager adds itself to its own lifecycle.
            26 -> (libraryField(target, "com.bumptech.glide.RequestManager", "lifecycle") as Lifecycle)
                .addListener(target as RequestManager)
            27 -> (target as m_2).f()
            28 -> {
                // Takes the m_2 that owns the BindingListener, reads its e as an ApiClient and
                // disconnects that client.
                val apiManager = (target as BindingListener).owner as m_2
                val client = apiManager.e as ApiClient
                client.disconnect()
            }

            else -> (target as v_2).n.s(ConnectionResult(4))
        }
    }
}

/** Reads a private field [name] declared by the library class [className] from [owner]. */
private fun libraryField(owner: Any, className: String, name: String): Any? {
    // getDeclaredField finds only fields declared by that exact class and not inherited ones,
    // which is why the declaring class is named. A missing class or field throws instead of
    // returning null.
    val field = Class.forName(className).getDeclaredField(name)
    // Access must be forced because the fields read here are private to the library.
    field.isAccessible = true
    // The field is read from owner, which must be an instance of className or a subclass of it.
    return field.get(owner)
}
