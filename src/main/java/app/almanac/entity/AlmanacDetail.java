package app.almanac.entity;

import java.util.List;

/**
 * The almanac of a day with its detail: clash, sha direction, pengzu taboos, lucky gods and evil stars.
 */
public class AlmanacDetail extends AlmanacDay {
    public String chong;
    public String sha;
    public String pengZu;
    public List<String> jiShen;
    public List<String> xiongSha;
}
