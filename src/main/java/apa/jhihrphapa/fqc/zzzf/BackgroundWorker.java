package apa.jhihrphapa.fqc.zzzf;

/**
 * Work that a module starts once the app is up.
 */
public interface BackgroundWorker {
    void start();
}
