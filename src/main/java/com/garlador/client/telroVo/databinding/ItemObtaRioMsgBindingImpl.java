/*
 * Renders one game message row: a team avatar and a text line whose styled content is built from
 * the message on its first bind. setVariable stores the model and registers it for change
 * callbacks, onFieldChange records those as dirty bits (0x1 new model or whole-object change, 0x2
 * field 224, 0x4 full rebind), and executeBindings consumes the bits. The built
 * SpannableStringBuilder is cached in model.content, so later binds reuse it instead of formatting
 * again. For type 3 messages an icon bitmap is requested through Glide and delivered later to an
 * ImageLoadTarget that holds the model.
 */
package com.garlador.client.telroVo.databinding;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.ui.obtaRio.GameMsgItemModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;


import tarot.ImageLoadTarget;

import app.util3.AndroidUtils;

import app.obtario.model.ObtaRioActivityInfo;
import app.obtario.model.ObtaRioRewardEntity;
import app.obtario.model.ObtaRioChatMessage;

public class ItemObtaRioMsgBindingImpl extends ItemObtaRioMsgBinding {

    public final ShapeableImageView avatar;
    public final AppCompatTextView messageText;

    public ItemObtaRioMsgBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * Slot 0 of the mapped array is the row's root layout, taken only to clear its tag; slots 1
     * and 2 hold the avatar and message views, and invalidateAll at the end makes the first pass
     * bind both.
     */
    private ItemObtaRioMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.avatar = (ShapeableImageView) bindings[1];
        this.avatar.setTag(null);
        this.messageText = (AppCompatTextView) bindings[2];
        this.messageText.setTag(null);
        LinearLayoutCompat root1 = (LinearLayoutCompat) bindings[0];
        root1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            GameMsgItemModel model = (GameMsgItemModel) variable;
            updateRegistration(0, model);
            this.mModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((GameMsgItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 224 sets 0x2, which falls only inside the 0x7 mask, so it refreshes the text but not
     * the avatar; field 0 sets 0x1 like a new model.
     */
    private boolean onChangeModel(GameMsgItemModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock so changes made during binding are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameMsgItemModel model = mModel;
        String modelDataTeamIconUrl150 = null;
        CharSequence modelContent = null;

        if ((dirtyFlags & 0x7L) != 0) {
            SpannableStringBuilder content;
            if (model != null) {
                // The message text is built once and cached on the model
                if (model.content == null) {
                    model.content = new SpannableStringBuilder();
                    // The nickname length is read before the type is checked, so model.data.member
                    // must be non-null for every type; this length later bounds the coloured span.
                    int length = model.data.member.getNickName().length();
                    ObtaRioChatMessage message = model.data;
                    int type = message.type;
                    int effectIndex = 1;
                    // Types 1 to 5 each produce one kind of text; any other type leaves the
                    // builder empty, so the row shows no text.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        // Type 5 fills the format string with the nickname and the
                                        // score.
                                        model.content.append(String.format(AndroidUtils.getString(2132018992),
                                                message.member.getNickName(), message.score));
                                    }
                                } else {
                                    // Type 4 uses the event description, so message.eventInfo must
                                    // be set for it.
                                    model.content.append(String.format(AndroidUtils.getString(2132018987),
                                            message.member.getNickName(), message.eventInfo.desc));
                                }
                            } else {
                                // Type 3 names the prop and falls back to an empty name when
                                // propInfo is null.
                                model.content.append(String.format(AndroidUtils.getString(2132018988),
                                        message.member.getNickName(), message.propInfo != null ? message.propInfo.getPropName() : ""));
                                ObtaRioInventoryItemEntity propInfo = message.propInfo;
                                if (propInfo != null && propInfo.getPropIcon() != null) {
                                    // The icon load is asynchronous; the target receives the
                                    // bitmap later together with the model and the value 1.
                                    RequestBuilder request = Glide.with(AndroidUtils.app).asBitmap()
                                            .load(AppConfig.ossBaseUrl + message.propInfo.getPropIcon() + "_w150");
                                    request.into(new ImageLoadTarget(model, 1));
                                }
                            }
                        } else {
                            // Type 2 reads propUse, which must be non-null; when team effects
                            // exist, the first one goes into the opening sentence and each further
                            // effect appends its own clause.
                            ObtaRioRewardEntity.TeamEffect[] teamEffect = message.propUse.teamEffect;
                            if (teamEffect != null && teamEffect.length > 0) {
                                ObtaRioRewardEntity.TeamEffect firstEffect = message.propUse.teamEffect[0];
                                model.content.append(String.format(AndroidUtils.getString(2132018989),
                                        message.member.getNickName(), message.propUse.getPropName(),
                                        firstEffect.teamName, firstEffect.scoreChange));
                                // Starts at index 1 because index 0 was used above; with three
                                // effects this appends clauses for indexes 1 and 2.
                                for (; effectIndex < message.propUse.teamEffect.length; effectIndex++) {
                                    ObtaRioRewardEntity.TeamEffect effect = message.propUse.teamEffect[effectIndex];
                                    model.content.append(String.format(AndroidUtils.getString(2132018990),
                                            effect.teamName, effect.scoreChange));
                                }
                            } else {
                                // Without team effects the luck value is reported instead.
                                model.content.append(String.format(AndroidUtils.getString(2132018991),
                                        message.member.getNickName(), message.propUse.getPropName(),
                                        message.propUse.luckValue));
                            }
                        }
                    } else {
                        // Type 1 is a plain chat line: the nickname, then a colon and a space,
                        // then the message text.
                        model.content.append(message.member.getNickName());
                        model.content.append(": ");
                        model.content.append(message.content);
                    }
                    // Colours the sender's name and the two characters after it
                    if (length + 2 <= model.content.length()) {
                        // Example: nickname Ann gives length 3, so the span covers offsets 0 to 5,
                        // exactly "Ann: " in a type 1 line. The length check skips the span when
                        // the text is shorter, such as the empty builder of an unknown type, where
                        // setSpan would throw for an end past the text.
                        model.content.setSpan(new ForegroundColorSpan(AndroidUtils.getColor(2131099728)), 0, length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // A cached builder is reused as is, so changes to the message data after the first
                // bind do not alter the shown text while model.content stays set.
                content = model.content;
            } else {
                content = null;
            }
            // The avatar url is read only when the model itself changed or a full rebind was
            // requested; a missing team leaves it null, and null is what goes to the image loader.
            if ((dirtyFlags & 0x5L) != 0 && model != null) {
                ObtaRioActivityInfo.ObtaRioTeam team = model.data.team;
                if (team != null) {
                    modelDataTeamIconUrl150 = team.getIconUrl150();
                    modelContent = modelDataTeamIconUrl150;
                }
            }
            modelContent = content;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.avatar, modelDataTeamIconUrl150, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text is rebound for any of the three bits, so a field 224 change refreshes it
            // from the cached builder.
            TextViewBindingAdapter.setText(this.messageText, modelContent);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
