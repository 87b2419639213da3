/*
 * Plain share data with a fluent Builder; Lombok adds the getters and setters that SocialSDK uses.
 */
package com.vellebex.android.socialsdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * What one share sends. Web pages use title, desc, thumbnail and url; a mini program share uses
 * path, the applet id, title and thumbnail. Pages pass it as JSON too, so the field names are
 * the JSON keys.
 */
@Data
public class SocialShareScene implements Serializable {

    /** A share of this type goes out as a mini program. */
    public static final int TYPE_MINI_PROGRAM = 2;

    /**
     * SocialSDK.shareToWeChat picks the mini program share by a non-empty path, not by this type.
     */
    private int type;
    private String appName;
    private String title;
    private String desc;
    private String thumbnail;
    private String url;
    private String path;
    /**
     * The Builder has no method for wechatAppletId, so it stays null unless the Lombok setter
     * fills it.
     */
    private String wechatAppletId;
    private String wechatAppletTitle;
    private String wechatAppletThumbnail;

    /**
     * Writes straight into one scene, made with the Builder. build() returns that same object
     * every time, so builder calls after build() change scenes already handed out.
     */
    public static class Builder {
        private final SocialShareScene scene = new SocialShareScene();

        public Builder type(int type) {
            scene.type = type;
            return this;
        }

        public Builder appName(String appName) {
            scene.appName = appName;
            return this;
        }

        public Builder title(String title) {
            scene.title = title;
            return this;
        }

        public Builder desc(String desc) {
            scene.desc = desc;
            return this;
        }

        public Builder thumbnail(String thumbnail) {
            scene.thumbnail = thumbnail;
            return this;
        }

        public Builder url(String url) {
            scene.url = url;
            return this;
        }

        public Builder path(String path) {
            scene.path = path;
            return this;
        }

        public Builder wechatAppletTitle(String wechatAppletTitle) {
            scene.wechatAppletTitle = wechatAppletTitle;
            return this;
        }

        public Builder wechatAppletThumbnail(String wechatAppletThumbnail) {
            scene.wechatAppletThumbnail = wechatAppletThumbnail;
            return this;
        }

        public SocialShareScene build() {
            return scene;
        }
    }
}
