/*
 * Packs four unrelated helpers into one class, and the int mode decides what the three shared
 * Object fields and the loaded flag hold. Mode 2 chains MultiTypeWrapper nodes and renders them as
 * name{a=1, b=2}. Mode 0 pairs a TouchImageView with an OverScroller. Mode 1 hands out a disk
 * cache entry's first file and commits through DiskCache.completeEdit. Mode 3 reads one preference
 * string lazily and writes it back with apply. Only toString checks mode; every other method casts
 * the fields to one mode's types, so callers must use only the methods that match their
 * constructor.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.OverScroller;

import com.app.utils.TouchImageView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import app.gallery.MultiTypeWrapper;
import cache.DiskCache;
import cache.DiskCacheEntry;
import app.common.Checks;
import measurement.PrefsHolder;

// One class serving several roles; mode tells what the fields hold:
// 0 = scroller of a TouchImageView, 1 = editor of a disk cache entry,
// 2 = toString() builder, 3 = lazily read SharedPreferences string.
public final class CacheEditor
{
/*___Global_Declarations___________________________________________________________________________*/

public int mode;
/**
 * In mode 2, target is the tail node and value the head sentinel. In mode 0, target is the view
 * and value the OverScroller. In mode 1, target is the DiskCache, key the entry and value the
 * written-flags array. In mode 3, target is the PrefsHolder, key the preference name and value the
 * cached string.
 */
public Object target, key, value;
/**
 * In mode 2, a true value makes toString skip entries whose value is null. In mode 3, it records
 * that the preference was already read, so a stored null is not fetched again.
 */
public boolean loaded;

/*___CacheEditor___________________________________________________________________________________*/

// ToStringBuilder
public CacheEditor(String cacheName)
{
    mode=2;
    // Head and tail start as the same empty sentinel; addEntry links after target, and toString
    // starts from value.tertiary, so the sentinel is never printed.
    target=value=new MultiTypeWrapper();
    loaded=false;
    key=cacheName;
}

// ToStringBuilder
public CacheEditor(String cacheName, int unused)
{
    this(cacheName);
}

// ScrollerHolder
public CacheEditor(TouchImageView view, Context context)
{
    mode=0;
    target=view;
    loaded=false;
    value=new OverScroller(context);
}

// DiskEntryEditor
public CacheEditor(DiskCache diskCache, DiskCacheEntry entry)
{
    mode=1;
    target=diskCache;
    key=entry;
    // A readable entry needs no flags, so value stays null; otherwise there is one false flag per
    // cache value until getFile marks index 0.
    value=entry.readable?null:new boolean[diskCache.valueCount];
}

// DiskEntryEditor
public CacheEditor(DiskCache diskCache, DiskCacheEntry entry, int unused)
{
    this(diskCache,entry);
}

// SharedPreferencesEditor
public CacheEditor(PrefsHolder prefsHolder, String cacheName)
{
    // loaded keeps its default false, so the first getString2 call reads the preference.
    mode=3;
    target=prefsHolder;
    Checks.checkString(cacheName);
    key=cacheName;
}

/*__________________________________________________________________________________________query_*/

public File getFile()
{
    // Holding the DiskCache lock keeps the editor check and the flag write together with respect
    // to other code synchronizing on the same cache.
    synchronized((DiskCache) target)
    {
        // Only the editor currently registered on the entry may obtain its file; any other editor
        // gets IllegalStateException.
        if (((DiskCacheEntry) key).currentEditor!=this) throw new IllegalStateException();

        // flag the first value as written unless the entry is already readable
        if (!((DiskCacheEntry) key).readable) ((boolean[]) value)[0]=true;

        File file=((DiskCacheEntry) key).files[0];
        ((DiskCache) target).directory.mkdirs();
        return file;
    }
}

/*_______________________________________________________________________________________convert_*/

@Override
public String toString()
{
    // Only mode 2 builds custom text; every other mode falls through to Object.toString.
    switch(mode)
    {
        // ToStringBuilder
        case 2:
        {
            boolean isSelected=loaded;
            StringBuilder result=new StringBuilder(32);
            result.append((String) key).append('{');
            String delimiter="";

            // Walks the singly linked list from the node after the head sentinel until a node's
            // tertiary link is null.
            for (MultiTypeWrapper entry=(MultiTypeWrapper) ((MultiTypeWrapper) value).tertiary;entry!=null;entry=(MultiTypeWrapper) entry.tertiary)
            {
                Object obj=entry.secondary;
                // With loaded true, entries a=1 and b=null under name "n" render as n{a=1}.
                if (isSelected&&obj==null) continue;

                result.append(delimiter);
                delimiter=", ";

                // An entry with a null name prints only its value, e.g. value 5 renders as 5.
                String key=(String) entry.primary;
                if (key!=null) result.append(key).append('=');

                if (obj!=null&&obj.getClass().isArray())
                {
                    // Wrapping the array in a one-element Object[] lets deepToString format
                    // primitive and nested arrays alike; for int[]{1,2} it yields [[1, 2]], and
                    // dropping the first and last character leaves [1, 2].
                    String objString=Arrays.deepToString(new Object[]{obj});
                    result.append(objString,1,objString.length()-1);
                }
                else result.append(obj);
            }

            result.append('}');
            return result.toString();
        }
    }

    return super.toString();
}

/*_______________________________________________________________________________________action_*/

public void commit() throws IOException
{
    // Delegates to DiskCache.completeEdit with this editor and false; any IOException it throws
    // reaches the caller.
    DiskCache.completeEdit((DiskCache) target,this,false);
}

/*______________________________________________________________________________________inspect_*/

public void addEntry(Object value, String name)
{
    // Links the new node after the current tail and then moves the tail to it, so toString prints
    // entries in insertion order.
    MultiTypeWrapper entry=new MultiTypeWrapper();
    ((MultiTypeWrapper) target).tertiary=entry;
    target=entry;
    entry.secondary=value;
    entry.primary=name;
}

public void setInt(int value, String name)
{
    // The value is stored as its text, so setInt(42, "n") adds n=42 and is never treated as an
    // array.
    addEntry(String.valueOf(value),name);
}

/**
 * Unlike setInt, this method takes the name first; both store the value's text.
 */
public void setBoolean(String name, boolean value)
{
    addEntry(String.valueOf(value),name);
}

public String getString2()
{
    // SharedPreferencesEditor
    if (!loaded)
    {
        loaded=true;
        // A missing preference yields the null default, which is cached, and loaded still becomes
        // true.
        value=((PrefsHolder) target).getPreferences().getString((String) key,null);
    }

    return (String) value;
}

public void setString(String string)
{
    // SharedPreferencesEditor
    SharedPreferences.Editor editor=((PrefsHolder) target).getPreferences().edit();
    editor.putString((String) key, string);
    editor.apply();
    // Keeps the cached copy in step with what was written; loaded is left unchanged.
    value=string;
}
}
