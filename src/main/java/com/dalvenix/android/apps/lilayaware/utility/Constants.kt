/*
 * Holds app-wide constants: Twitch and LINE client identifiers, Twitch and custom server
 * endpoints, the tally port and on/off bytes, fragment tags and stream-setting keys. Only
 * TwitchAuthUrl is computed, when the file is loaded, from the other Twitch values.
 */
package com.dalvenix.android.apps.lilayaware.utility

import java.net.URLEncoder

const val TwitchClientId = "YOUR_TWITCH_CLIENT_ID"
const val TwitchClientSecret = "YOUR_TWITCH_CLIENT_SECRET"

const val LineChannelID = "YOUR_LINE_CHANNEL_ID"

/**
 * The service api root URL of Twitch
 **/
const val TwitchApiUrl = "https://api.twitch.tv/helix/"
const val TwitchIdUrl = "https://id.twitch.tv/oauth2/"
const val TwitchIngestsUrl = "https://ingest.twitch.tv/"

/**
 * This is a val rather than a const because it calls functions; the redirect address goes through
 * RestClient.url and is then URL-encoded, and the four scopes are joined by spaces and encoded as
 * one value, so each space becomes '+'.
 */
val TwitchAuthUrl = "${TwitchIdUrl}authorize?" +
        "client_id=$TwitchClientId" +
        "&redirect_uri=" + URLEncoder.encode(
    RestClient.url("https://api.host.example/auth/twitch"),
    "UTF-8"
) +
        "&response_type=code" +
        "&scope=" + URLEncoder.encode(
    "user:read:email " +
            "channel:manage:broadcast " +
            "channel:read:editors " +
            "channel:read:stream_key",
    "UTF-8"
)

/**
 * The customized server api to handle OAuth2,
 * proxy, and other extra services for this project
 **/
const val YoutubeAuthUrl = "https://api.host.example/auth/youtube"
const val YoutubeSignoutUrl = "https://api.host.example/auth/youtube/signout"

/**
 * Tally constants
 **/
const val TallyPort = 39039
/**
 * Single-byte tally state values that go with TallyPort.
 */
const val TallyOn = 0x1.toByte()
const val TallyOff = 0x0.toByte()

const val TagGalleryFragment = "gallery"
const val TagPdfFragment = "pdf"
const val TagEditorFragment = "editor"
const val TagSettingFragment = "setting"
const val TagInfoFragment = "info"

/**
 * Key names for the stream settings.
 */
const val StreamId = "stream_id"
const val StreamTitle = "stream_title"
const val StreamDesc = "stream_desc"
const val StreamPlatform = "stream_platform"
const val StreamPwd = "stream_pwd"
const val StreamName = "stream_name"
const val StreamProfile = "stream_profile"
const val StreamDestination = "stream_destination"
