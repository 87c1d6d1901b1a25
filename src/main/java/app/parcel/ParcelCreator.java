package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;


import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRank;
import com.garlador.client.ui.walk.data.WalkRankSummary;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkResult;
import com.alrilin.imageselector.entry.RequestConfig;
import com.tencent.map.sdk.utilities.heatmap.WeightedLatLng;

import java.util.ArrayList;

import model.ImageItem;
import review.AbstractReviewInfo;
import review.ReviewInfo;
import chart.data.ChartEntry;
import app.obtario.model.ObtaRioRewardEntity;
import app.obtario.model.ObtaRioEventInfo;
import app.obtario.model.ObtaRioResultInfo;
import com.google.android.flexbox.FlexboxLayoutManager;
import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.DefaultProgressEvent;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableHeader;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zat;
import app.analytics.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                Intent intent = null;
                int n = ParcelReader.validateHeader(parcel);
                int resultCode = 0;
                int requestCode = 0;
                while (parcel.dataPosition() < n) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            resultCode = ParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            requestCode = ParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, n);
                return new IntentResult(resultCode, requestCode, intent);
            }
            case 1: {
                String string = null;
                int n = ParcelReader.validateHeader(parcel);
                ArrayList<String> createStringArrayList = null;
                while (parcel.dataPosition() < n) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                createStringArrayList = parcel.createStringArrayList();
                                parcel.setDataPosition(size + dataPosition);
                            } else {
                                createStringArrayList = null;
                            }
                            break;
                        }
                        case '\u0002':
                            string = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, n);
                return new StringListParcel(string, createStringArrayList);
            }
            case 2: {
                zat requestInfo = null;
                int n = ParcelReader.validateHeader(parcel);
                int i = 0;
                while (parcel.dataPosition() < n) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            i = ParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            requestInfo = ParcelReader.readParcelable(parcel, header, zat.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, n);
                return new PairParcelable(i, requestInfo);
            }
            case 3: {
                ConnectionResult statusResult = null;
                int n = ParcelReader.validateHeader(parcel);
                int i = 0;
                zav accountResponse = null;
                while (parcel.dataPosition() < n) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            i = ParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            statusResult = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case '\u0003':
                            accountResponse = ParcelReader.readParcelable(parcel, header, zav.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, n);
                return new TripleParcelable(i, statusResult, accountResponse);
            }
            case 4: {
                ImageItem imageItem = new ImageItem();
                imageItem.path = parcel.readString();
                imageItem.addTime = parcel.readLong();
                imageItem.name = parcel.readString();
                imageItem.mimeType = parcel.readString();
                imageItem.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                return imageItem;
            }
            case 5:
                return new RequestConfig(parcel);
            case 6:
                return new ReviewInfo((PendingIntent) parcel.readParcelable(AbstractReviewInfo.class.getClassLoader()), parcel.readInt() != 0);
            case 8: {
                ChartEntry chartEntry = new ChartEntry();
                chartEntry.y = 0.0f;
                chartEntry.data = null;
                chartEntry.x = 0.0f;
                chartEntry.x = parcel.readFloat();
                chartEntry.y = parcel.readFloat();
                if (parcel.readInt() != 1) {
                    return chartEntry;
                }
                chartEntry.data = parcel.readParcelable(Object.class.getClassLoader());
                return chartEntry;
            }
            case 10: {
                ObtaRioEventInfo obtaRioEventInfo = new ObtaRioEventInfo(0);
                obtaRioEventInfo.id = parcel.readInt();
                obtaRioEventInfo.title = parcel.readString();
                obtaRioEventInfo.desc = parcel.readString();
                obtaRioEventInfo.icon = parcel.readString();
                obtaRioEventInfo.image = parcel.readString();
                return obtaRioEventInfo;
            }
            case 11: {
                ObtaRioResultInfo obtaRioResultInfo = new ObtaRioResultInfo(0);
                obtaRioResultInfo.type = parcel.readInt();
                obtaRioResultInfo.propInfo = (ObtaRioInventoryItemEntity) parcel.readParcelable(ObtaRioInventoryItemEntity.class.getClassLoader());
                obtaRioResultInfo.teamEffect = parcel.createTypedArray(ObtaRioRewardEntity.TeamEffect.CREATOR);
                obtaRioResultInfo.score = parcel.readInt();
                obtaRioResultInfo.vip = parcel.readByte() != (byte) 0;
                obtaRioResultInfo.scoreImage = parcel.readString();
                obtaRioResultInfo.eventInfo = (ObtaRioEventInfo) parcel.readParcelable(ObtaRioEventInfo.class.getClassLoader());
                return obtaRioResultInfo;
            }
            case 12: {
                WalkResult walkResult = new WalkResult(0);
                walkResult.walkGroupId = parcel.readLong();
                walkResult.timeStart = parcel.readLong();
                walkResult.timeEnd = parcel.readLong();
                walkResult.duration = parcel.readInt();
                walkResult.list = parcel.createTypedArrayList(WalkRecord.CREATOR);
                if (parcel.readByte() == (byte) 0) {
                    walkResult.distance = null;
                } else {
                    walkResult.distance = Float.valueOf(parcel.readFloat());
                }
                walkResult.notes = parcel.readString();
                if (parcel.readByte() == (byte) 0) {
                    walkResult.gpsTrack = null;
                } else {
                    walkResult.gpsTrack = new ArrayList();
                    parcel.readList(walkResult.gpsTrack, Double[].class.getClassLoader());
                }
                return walkResult;
            }
            case 13:
                return new WalkRank(parcel);
            case 14: {
                WalkRankSummary walkRankSummary = new WalkRankSummary(0);
                walkRankSummary.pet = (PetDetail) parcel.readParcelable(PetDetail.class.getClassLoader());
                walkRankSummary.member = (UserEntity) parcel.readParcelable(UserEntity.class.getClassLoader());
                walkRankSummary.today = (WalkRank) parcel.readParcelable(WalkRank.class.getClassLoader());
                walkRankSummary.week = (WalkRank) parcel.readParcelable(WalkRank.class.getClassLoader());
                walkRankSummary.month = (WalkRank) parcel.readParcelable(WalkRank.class.getClassLoader());
                return walkRankSummary;
            }
            case 15: {
                WalkRecord walkRecord = new WalkRecord(0);
                walkRecord.walkId = parcel.readLong();
                walkRecord.petId = parcel.readLong();
                walkRecord.pet = (PetEntity) parcel.readParcelable(PetEntity.class.getClassLoader());
                if (parcel.readByte() == (byte) 0) {
                    walkRecord.calorieFactor = null;
                } else {
                    walkRecord.calorieFactor = Float.valueOf(parcel.readFloat());
                }
                if (parcel.readByte() == (byte) 0) {
                    walkRecord.step = null;
                } else {
                    walkRecord.step = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readByte() == (byte) 0) {
                    walkRecord.calorie = null;
                } else {
                    walkRecord.calorie = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readByte() == (byte) 0) {
                    walkRecord.duration = null;
                } else {
                    walkRecord.duration = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readByte() == (byte) 0) {
                    walkRecord.startTime = null;
                } else {
                    walkRecord.startTime = Long.valueOf(parcel.readLong());
                }
                if (parcel.readByte() == (byte) 0) {
                    walkRecord.poop = null;
                } else {
                    walkRecord.poop = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readByte() == (byte) 0) {
                    walkRecord.pee = null;
                } else {
                    walkRecord.pee = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readByte() == (byte) 0) {
                    walkRecord.peeLocations = null;
                } else {
                    walkRecord.peeLocations = new ArrayList();
                    parcel.readList(walkRecord.peeLocations, Double[].class.getClassLoader());
                }
                if (parcel.readByte() == (byte) 0) {
                    walkRecord.poopLocations = null;
                } else {
                    walkRecord.poopLocations = new ArrayList();
                    parcel.readList(walkRecord.poopLocations, Double[].class.getClassLoader());
                }
                return walkRecord;
            }
            case 16: {
                WalkGroup walkGroup = new WalkGroup(0);
                walkGroup.walkGroupId = parcel.readLong();
                walkGroup.list = parcel.createTypedArrayList(WalkRecord.CREATOR);
                walkGroup.themeImageUrl = parcel.readString();
                walkGroup.themeText = parcel.readString();
                if (parcel.readByte() == (byte) 0) {
                    walkGroup.distance = null;
                } else {
                    walkGroup.distance = Float.valueOf(parcel.readFloat());
                }
                if (parcel.readByte() == (byte) 0) {
                    walkGroup.gpsTrack = null;
                } else {
                    walkGroup.gpsTrack = new ArrayList();
                    parcel.readList(walkGroup.gpsTrack, Double[].class.getClassLoader());
                }
                return walkGroup;
            }
            case 17:
                return WeightedLatLng.CREATOR.createFromParcel(parcel);
            case 19:
                return FlexboxLayoutManager.LayoutParams.CREATOR.createFromParcel(parcel);
            case 25:
                return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
            case 26:
                return DefaultFinishEvent.CREATOR.createFromParcel(parcel);
            case 27:
                return DefaultProgressEvent.readFromParcel(parcel);
            case 28:
                return NetworkResponse.readFromParcel(parcel);
            default:
                return ParcelableHeader.CREATOR.createFromParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new IntentResult[i];
            case 1:
                return new StringListParcel[i];
            case 2:
                return new PairParcelable[i];
            case 3:
                return new TripleParcelable[i];
            case 4:
                return new ImageItem[i];
            case 5:
                return new RequestConfig[i];
            case 6:
                return new AbstractReviewInfo[i];
            case 8:
                return new ChartEntry[i];
            case 10:
                return new ObtaRioEventInfo[i];
            case 11:
                return new ObtaRioResultInfo[i];
            case 12:
                return new WalkResult[i];
            case 13:
                return new WalkRank[i];
            case 14:
                return new WalkRankSummary[i];
            case 15:
                return new WalkRecord[i];
            case 16:
                return new WalkGroup[i];
            case 17:
                return new WeightedLatLng[i];
            case 19:
                return new FlexboxLayoutManager.LayoutParams[i];
            case 25:
                return new GoogleSignInAccount[i];
            case 26:
                return new DefaultFinishEvent[i];
            case 27:
                return new DefaultProgressEvent[i];
            case 28:
                return new NetworkResponse[i];
            default:
                return new ParcelableHeader[i];
        }
    }
}
