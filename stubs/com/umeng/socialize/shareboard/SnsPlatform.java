// Plain stand-in of the Umeng share SDK (a share/sign-in service that is not rebuilt), written for this project.
package com.umeng.socialize.shareboard;

/** An entry of the share board (opaque here). */
public class SnsPlatform {
}
