/*
 * Callback the retry dialog invokes when the user confirms retrying.
 */
package com.example.library.CommonBase.api;

public interface IRequestListener {
   void toRefresh();
}
