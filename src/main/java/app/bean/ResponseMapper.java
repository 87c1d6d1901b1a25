/*
 * RxJava Function whose mode picks how its input is read and which Single it returns. Modes 0 and
 * 1 take a ResponseData. On a code other than 200 they fail with the server message. Otherwise
 * they copy the returned liked count and the stored liked flag onto the source entity and emit it.
 * Any other mode takes a List and decides whether it can be used as is. The source object's type
 * must match the mode, or the casts throw ClassCastException.
 */
package app.bean;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public final class ResponseMapper implements Function {
    public final int mode;
    public final Object source;
    public final boolean liked;

    public ResponseMapper(Object source, int mode, boolean liked) {
        this.mode = mode;
        this.source = source;
        this.liked = liked;
    }

    @Override
    public final Object apply(Object obj) {
        Single single;
        switch (mode) {
            case 0:
                ResponseData responseData = (ResponseData) obj;
                if (responseData.getCode() != 200) {
                    single = Single.error(new Throwable(responseData.getMessage()));
                } else {
                    // Only the liked count is read from the returned comment; the source entity is
                    // what gets emitted, so every other field it already holds is kept.
                    int likedCount = ((PostCommentEntity) responseData.getData()).getLikedCount();
                    PostCommentEntity postComment = (PostCommentEntity) this.source;
                    postComment.setLikedCount(likedCount);
                    postComment.setLiked(liked);
                    single = Single.just(postComment);
                }
                return single;
            case 1:
                ResponseData postResponse = (ResponseData) obj;
                if (postResponse.getCode() != 200) {
                    single = Single.error(new Throwable(postResponse.getMessage()));
                } else {
                    int postLikedCount = ((PostEntity) postResponse.getData()).getLikedCount();
                    PostEntity post = (PostEntity) this.source;
                    post.setLikedCount(postLikedCount);
                    post.setLiked(liked);
                    single = Single.just(post);
                }
                return single;
            // An empty list, for example no cached rows, falls through to fetchPetList with the
            // liked flag as its argument, while a non-empty list is wrapped unchanged in
            // Single.just.
            default:
                List list = (List) obj;
                PetRepository petRepository = (PetRepository) this.source;
                // getClass() only forces an immediate NullPointerException if the source is null.
                petRepository.getClass();
                return list.isEmpty() ? petRepository.fetchPetList(liked) : Single.just(list);
        }
    }
}
