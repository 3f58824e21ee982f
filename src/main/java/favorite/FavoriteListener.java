package favorite;

import com.like.LikeButton;
import com.like.OnLikeListener;

/**
 * The app's like-button listener: onLiked and onUnliked for the button's two states.
 */
public interface FavoriteListener extends OnLikeListener {
    void onLiked();

    void onUnliked();

    @Override
    default void liked(LikeButton likeButton) {
        onLiked();
    }

    @Override
    default void unLiked(LikeButton likeButton) {
        onUnliked();
    }
}
