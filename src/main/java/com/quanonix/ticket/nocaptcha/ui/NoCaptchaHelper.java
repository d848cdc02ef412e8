package com.quanonix.ticket.nocaptcha.ui;

/**
 * Entry of the slide captcha screens; the captcha itself is shown through NocaptchaManager.
 */
public class NoCaptchaHelper {
}
