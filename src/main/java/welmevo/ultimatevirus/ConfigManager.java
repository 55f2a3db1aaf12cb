package welmevo.ultimatevirus;

public class ConfigManager {
    private final Ultimatevirus plugin;

   public ConfigManager(Ultimatevirus plugin){
       this.plugin = plugin;

       // Config data is fetched once, when the manager is constructed.
       fetchData();
   }

    private void fetchData(){
        // Writes the jar's config.yml to the data folder when it is absent; getConfig() reads it.
        plugin.saveDefaultConfig();
    }
}
