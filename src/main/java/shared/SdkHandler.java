package shared;

/**
 * Handles the third-party SDK's callbacks for {@link ThirdPartySdk}.
 */
public class SdkHandler {
}
