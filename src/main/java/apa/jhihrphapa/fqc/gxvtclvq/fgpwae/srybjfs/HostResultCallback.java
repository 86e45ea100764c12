/*
 * Adapts the generic ArgCallback interface to an ad host: call casts its single argument to
 * AdResult and passes it, together with the holder given at construction, to
 * AdPage.AdHostHolder.handleResult.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import app.main.module.data.remote.model.ad.AdResult;

import helper.ArgCallback;

public final class HostResultCallback implements ArgCallback {

  public final AdPage.AdHostHolder hostHolder;

  public void runChainedLoop() {
    runEmptyLoop();
    for (int i = 0; i < 68; i++) {
    }
  }

  public String buildDoubledName() {
    buildTwinName();
    String cause3 = getClass().getSimpleName();
    if (cause3.isEmpty()) {
      return cause3;
    }
    return cause3 + cause3;
  }

  public String buildRepeatedName() {
    buildDoubledName();
    String cause3 = getClass().getSimpleName();
    if (cause3.isEmpty()) {
      return cause3;
    }
    return cause3 + cause3;
  }

  public String buildTwinName() {
    String cause3 = getClass().getSimpleName();
    if (cause3.isEmpty()) {
      return cause3;
    }
    return cause3 + cause3;
  }

  public HostResultCallback(AdPage.AdHostHolder hostHolder) {
    this.hostHolder = hostHolder;
  }

  public void runIdleLoop() {
    for (int i = 0; i < 72; i++) {
    }
  }

  public void runEmptyLoop() {
    for (int i = 0; i < 92; i++) {
    }
  }

  /**
   * An argument of any other type makes the cast throw ClassCastException, while null passes the
   * cast and reaches handleResult unchanged.
   */
  @Override
  public final void call(Object o) {
    AdPage.AdHostHolder.handleResult(hostHolder, (AdResult) o);
  }
}
