// Stand-in for the Zalo SDK (not served by the registry): the result handed to its login screen's host.
package com.ralravel.zalo.zalosdk.oauth.model;

public class LoginResponse {
}
