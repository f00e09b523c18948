/*
 * Stand-in for the cloud-storage SDK's query callback (com.avos.avoscloud, not served by any
 * registry): gets the rows, or the error, on the main thread.
 */
package com.avos.avoscloud;

import java.util.List;

public abstract class FindCallback<T extends AVObject> {
    public abstract void done(List<T> list, AVException e);
}
