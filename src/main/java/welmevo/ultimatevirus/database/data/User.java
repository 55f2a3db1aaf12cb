/*
 * Holds one player's stored record: the UUID and username are fixed at construction, while the
 * infection flag and online-point count can change through setters. The UUID is kept as a plain
 * string.
 */
package welmevo.ultimatevirus.database.data;

public class User {

    private final String UUID;
    private final String username;
    private boolean infected;
    private int onlinePoints;

    public User(String uuid, String username, boolean isInfected, int onlinePoints){
        this.UUID = uuid;
        this.username = username;
        this.infected = isInfected;
        this.onlinePoints = onlinePoints;
    }

    public String getUUID() {
        return UUID;
    }

    public String getUsername() {
        return username;
    }

    public boolean isInfected() {
        return infected;
    }

    public void setInfected(boolean infected) {
        this.infected = infected;
    }

    public int getOnlinePoints() {
        return onlinePoints;
    }

    public void setOnlinePoints(int onlinePoints) {
        this.onlinePoints = onlinePoints;
    }
}
