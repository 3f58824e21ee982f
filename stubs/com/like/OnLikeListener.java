package com.like;

/**
 * Stand-in for the LikeButton library's OnLikeListener (the library is not served here): told
 * when a click turns the button on or off.
 */
public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
