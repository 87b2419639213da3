// A plain stand-in for the Getui push SDK's command result message (never delivered here).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
