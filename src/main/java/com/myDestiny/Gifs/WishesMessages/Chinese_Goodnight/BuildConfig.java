package com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight";
}
