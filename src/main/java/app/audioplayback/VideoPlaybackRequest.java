/*
 * Immutable value describing one video to play: name, uri, optional source and cached file,
 * expected size, buffering timeout, an optional suspending download function and a cancel
 * callback. componentN accessors allow destructuring, and copy, equals, hashCode and toString
 * cover all eight fields. The mask-taking constructor and copy$default fill omitted arguments from
 * a bit mask. The function fields take part in equality through their own equals, so two requests
 * holding different lambda objects are unequal even when the lambdas behave the same.
 */
package app.audioplayback;

import android.net.Uri;

import java.io.File;

import kotlin.coroutines.Continuation;

import kf.Function0;
import kf.Function1;
import kf.Function2;

import lf.DefaultConstructorMarker;
import lf.Intrinsics;
import lf.Lambda;

import mh.NotNull;
import mh.Nullable;

import ne.Unit;

import p6.q_2;

public final class VideoPlaybackRequest {
    @NotNull
    private final String name;
    @NotNull
    private final Uri uri;
    @Nullable
    private final q_2.a_2 source;
    @Nullable
    private final File cached;
    private final long size;
    private final long bufferingTimeoutMs;
    @Nullable
    private final Function2<Function1<? super Long, Unit>, Continuation<? super File>, Object> download;
    @NotNull
    private final Function0<Unit> cancel;
    
    public VideoPlaybackRequest(@NotNull String name, @NotNull Uri uri, @Nullable q_2.a_2 source,
            @Nullable File cached, long size, long bufferingTimeoutMs,
            @Nullable Function2<? super Function1<? super Long, Unit>, ? super Continuation<? super File>, ? extends Object> download,
            @NotNull Function0<Unit> cancel) {
        super();
        this.name = name;
        this.uri = uri;
        this.source = source;
        this.cached = cached;
        this.size = size;
        this.bufferingTimeoutMs = bufferingTimeoutMs;
        // The cast only narrows the wildcard generics to the field's type; the same object is
        // stored.
        this.download = (Function2<Function1<? super Long, Unit>, Continuation<? super File>, Object>) (Function2) download;
        this.cancel = cancel;
    }
    
    /**
     * Set bits choose defaults: 4 source, 8 cached, 0x10 size 0, 0x20 timeout 15000, 0x40
     * download, 0x80 cancel. For example, mask 0x30 keeps source and cached but uses size 0 and a
     * 15000 ms timeout. Bits 1 and 2 are ignored because name and uri have no default.
     */
    public VideoPlaybackRequest(String name, Uri uri, q_2.a_2 source, File cached, long size, long bufferingTimeoutMs,
            Function2 download, Function0 cancel, int mask, DefaultConstructorMarker marker) {
        this(name, uri, (mask & 4) != 0 ? null : source, (mask & 8) != 0 ? null : cached, (mask & 0x10) != 0 ? 0L : size,
                (mask & 0x20) != 0 ? 15000L : bufferingTimeoutMs, (mask & 0x40) != 0 ? null : download,
                (mask & 0x80) != 0 ? DefaultCancelAction.INSTANCE : cancel);
    }
    
    /**
     * Here a set bit keeps the request's current value, so mask 0xFE replaces only the name and
     * mask 0 takes every argument as given.
     */
    public static VideoPlaybackRequest copy$default(VideoPlaybackRequest request, String name, Uri uri,
            q_2.a_2 source, File cached, long size, long bufferingTimeoutMs, Function2 download, Function0 cancel,
            int mask, Object marker) {
        return request.copy((mask & 1) != 0 ? request.name : name, (mask & 2) != 0 ? request.uri : uri,
                (mask & 4) != 0 ? request.source : source, (mask & 8) != 0 ? request.cached : cached,
                (mask & 0x10) != 0 ? request.size : size,
                (mask & 0x20) != 0 ? request.bufferingTimeoutMs : bufferingTimeoutMs,
                (mask & 0x40) != 0 ? request.download : download, (mask & 0x80) != 0 ? request.cancel : cancel);
    }
    
    /**
     * The componentN accessors return the fields in constructor order for destructuring.
     */
    @NotNull
    public final String component1() {
        return name;
    }
    
    @NotNull
    public final Uri component2() {
        return uri;
    }
    
    @Nullable
    public final q_2.a_2 component3() {
        return source;
    }
    
    @Nullable
    public final File component4() {
        return cached;
    }
    
    public final long component5() {
        return size;
    }
    
    public final long component6() {
        return bufferingTimeoutMs;
    }
    
    @Nullable
    public final Function2<Function1<? super Long, Unit>, Continuation<? super File>, Object> component7() {
        return download;
    }
    
    @NotNull
    public final Function0<Unit> component8() {
        return cancel;
    }
    
    @NotNull
    public final VideoPlaybackRequest copy(@NotNull String name, @NotNull Uri uri, @Nullable q_2.a_2 source,
            @Nullable File cached, long size, long bufferingTimeoutMs,
            @Nullable Function2<? super Function1<? super Long, Unit>, ? super Continuation<? super File>, ? extends Object> download,
            @NotNull Function0<Unit> cancel) {
        return new VideoPlaybackRequest(name, uri, source, cached, size, bufferingTimeoutMs, download, cancel);
    }
    
    /**
     * Compares every field in declaration order and stops at the first difference.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoPlaybackRequest)) {
            return false;
        }
        VideoPlaybackRequest request = (VideoPlaybackRequest) other;
        if (!Intrinsics.areEqual(name, request.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(uri, request.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, request.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(cached, request.cached)) {
            return false;
        }
        if (size != request.size) {
            return false;
        }
        if (bufferingTimeoutMs != request.bufferingTimeoutMs) {
            return false;
        }
        if (!Intrinsics.areEqual(download, request.download)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancel, request.cancel)) {
            return false;
        }
        return true;
    }
    
    public final long getBufferingTimeoutMs() {
        return bufferingTimeoutMs;
    }
    
    @Nullable
    public final File getCached() {
        return cached;
    }
    
    @NotNull
    public final Function0<Unit> getCancel() {
        return cancel;
    }
    
    @Nullable
    public final Function2<Function1<? super Long, Unit>, Continuation<? super File>, Object> getDownload() {
        return download;
    }
    
    @NotNull
    public final String getName() {
        return name;
    }
    
    public final long getSize() {
        return size;
    }
    
    @Nullable
    public final q_2.a_2 getSource() {
        return source;
    }
    
    @NotNull
    public final Uri getUri() {
        return uri;
    }
    
    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, and null optional fields add
        // 0, matching the fields equals compares.
        int result = (name.hashCode() * 31 + uri.hashCode()) * 31;
        q_2.a_2 source = this.source;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        File cached = this.cached;
        result = (((result + (cached == null ? 0 : cached.hashCode())) * 31 + Long.hashCode(size)) * 31
                + Long.hashCode(bufferingTimeoutMs)) * 31;
        Function2 download = this.download;
        return (result + (download != null ? download.hashCode() : 0)) * 31 + cancel.hashCode();
    }
    
    @NotNull
    @Override
    public String toString() {
        // Lists all eight fields in declaration order; function fields appear through their own
        // toString.
        return "VideoPlaybackRequest(name=" + name + ", uri=" + uri + ", source=" + source + ", cached=" + cached
                + ", size=" + size + ", bufferingTimeoutMs=" + bufferingTimeoutMs + ", download=" + download
                + ", cancel=" + cancel + ")";
    }
    
    // Default cancel action that does nothing
    static final class DefaultCancelAction extends Lambda implements Function0<Unit> {
        /**
         * Shared singleton, so requests built with the default cancel compare equal on that field.
         */
        @NotNull
        public static final DefaultCancelAction INSTANCE = new DefaultCancelAction();
        
        DefaultCancelAction() {
            // Arity 0 matches the Function0 interface it implements.
            super(0);
        }
        
        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
