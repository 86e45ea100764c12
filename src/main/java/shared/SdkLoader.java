package shared;

/**
 * Loads the third-party SDK's parts for {@link ThirdPartySdk}.
 */
public class SdkLoader {
}
