package com.google.android.gms.internal.ads;

/**
 * The app's about record from the config request: AboutActivity shows it and the splash saves it
 * to the about table. The consent request built in MultiTypeWrapper fills c to l of a blank one.
 */
public final class AboutRecord {
    public String name, logo, desc, version, author, contact, email, website, privacy, developed;
    public Object c, d, e, f, g, h, i, j, k, l;

    public AboutRecord() {
    }

    public AboutRecord(String name, String logo, String desc, String version, String author, String contact, String email, String website, String privacy, String developed) {
        this.name = name;
        this.logo = logo;
        this.desc = desc;
        this.version = version;
        this.author = author;
        this.contact = contact;
        this.email = email;
        this.website = website;
        this.privacy = privacy;
        this.developed = developed;
    }
}
