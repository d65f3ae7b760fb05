// Stand-in for FirebaseMessaging's token store (obfuscated): a type only here.
package com.google.firebase.messaging;

public class a_2 {
}
