/*
 * Supplies a hard-coded catalogue of TV channel entries, each a mutable record of name, category,
 * number and image, and derives the list of categories from it. channelList rebuilds the whole
 * catalogue from per-language name arrays on every call, tags each entry with its array's category
 * label, and leaves number and image empty. categories walks a fresh catalogue and keeps the first
 * occurrence of each label. No state is shared between calls, so callers get independent lists
 * they may change freely.
 */
package www.myjio.com.jiotvchannel;

import java.util.ArrayList;

public class ChannelModel {
    /**
     * Display name, which is not unique across the catalogue: the same name can appear under more
     * than one category (for example "Tv9" under Telegu and Kannada), so it cannot serve as a
     * lookup key on its own.
     */
    private String name;
    /**
     * Category label, compared with String.equals when filtering and de-duplicating, so case and
     * spelling must match the labels set in channelList exactly.
     */
    private String category;
    /**
     * Held as text rather than a number; every entry built by channelList sets it to an empty
     * string.
     */
    private String number;
    /**
     * Image reference held as text; channelList sets it to an empty string for every entry.
     */
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Stores the four values as given with no checks, so null or empty strings are kept as they
     * are.
     */
    public ChannelModel(String name, String category, String number, String image){
        this.name = name;
        this.category = category;
        this.number = number;
        this.image = image;
    }

    /**
     * Returns the distinct category labels in order of first appearance, which follows the order
     * of the blocks in channelList: Hindi, English, Telegu, Tamil, Malayalam, Kannada, Marathi,
     * Bengali, Oriya, Assamese, Gujarati, Bhojpuri, Punjabi, Urdu, Nepali, giving 15 labels.
     */
    public static ArrayList<String> categories(){
        ArrayList<String> category = new ArrayList<>();
        // Builds a fresh full catalogue just to read its labels, so each call allocates every
        // channel again.
        ArrayList<ChannelModel> channels = ChannelModel.channelList();
        for(ChannelModel channel : channels){
            // ArrayList.contains is a linear scan, which keeps this loop cheap only because the
            // label list stays short. Matching uses equals, so two labels that differ only in case
            // would both be kept.
            if(!category.contains(channel.getCategory())){
                category.add(channel.getCategory());
            }
        }
        return category;
    }

    /**
     * Builds a new list on every call by appending each language block in turn, so entries are
     * grouped by category and keep array order within a group. Nothing is cached, so changes a
     * caller makes to the returned list or its items never affect later calls.
     */
    public static ArrayList<ChannelModel> channelList(){
        ArrayList<ChannelModel> channelList = new ArrayList<>();

        //Add hindi channels
        String[] hindiChannels = {"Colors Tv HD", "Star Plus HD", "Zee Tv HD", "Sony Tv HD", "Sab Tv HD", "Life Ok HD", "& TV HD", "Star Utsav HD",
                "Star Sports 3 HD", "Sony Max HD", "Star Gold HD", "Zee Cinema HD", "& pictures HD", "Movies Ok HD", "Mtv Indies HD", "Epic TV HD",
        "Travel XP HD", "History TV18 HD", "Mtunes HD", "Channel V HD", "Jio Family HD", "Rishtey Tv", "Zee Anmol", "Sony Pal", "Sony Sab TV",
        "Mtv India", "Rishtey Cineplex", "Sony Max2", "B4u Movies", "Sony Max", "Zee Cinema", "Filmy", "Enterr 10", "Zee Classic", "Zee Action",
        "Cnbc Awaaz", "Ndtv India", "Aaj Tak", "IBN7", "Delhi Aajtak", "ABP News", "India Tv", "India News", "News Nation", "Live India", "News 24",
        "Tez tv", "IBC 24", "Zee News", "Sahara Mumbai", "Sahara Samay", "Samay MP/Chattisgarh", "Doordarshan", "Samay UP/Uttrakhand",
        "Samay Bihar/Jharkhand", "VIP News", "Mh1 News", "India News UP/Uttrakhand", "India News Rajasthan", "India News MP", "India News Haryana",
        "Sudarshan News", "Sadhna News UP/Uttrakhand/Himachal", "Sashna News MP/Chattisgarh", "DD Rajyasabha", "A2z News", "DD Lok Sabha",
        "DD Sports", "Sony Tv", "ID Tv", "Sahara One", "DD India", "DD National", "Etv MP/Chattisgarh", "Etv Uttrakhand/UP", "Etv Rajasthan", "Dabang Tv",
        "Raj Parivar", "Dillagi Tv", "Dhmaal Tv", "DD Madhya Pradesh", "Zindagi Tv", "DD Rajasthan", "DD Bihar", "DD Uttar Pradesh", "Cartoon Network Hindi",
        "Pogo Hindi", "Nick hindi", "Nick Jr Hindi", "Sonic Hindi", "Zee Q", "Foodfood Tv", "Mahua Plus", "Home Shop 18", "Animal Planet Hindi", "Discovery Hindi",
        "TLC Hindi", "DD Bharti", "Care World", "DD Kisan", "Mastii", "Zing Tv", "9XM", "Sony Mix", "B4u Music", "Etc Tv", "Music Express", "E24 Tv",
        "9X Jalwa", "Zoom Tv", "Music India", "Aastha Tv", "Sadhana Tv", "Aastha Bhajan", "Jinvani Tv", "Sanskaar Tv", "Satsang Tv", "Disha Tv",
        "Sanatan Tv", "Ishwar Tv", "Paras Tv", "Aarihant Tv", "Shubhsandesh Tv", "Lord Budha Tv", "Darshan 24", "News World 24", "Zee sangam",
        "Etv Haryana/HP", "Zee Business", "Zee Mp/Chattisgarh", "Zee Rajasthan News"};

        // Every array element becomes its own entry, so a name repeated within an array yields two
        // entries.
        for (String channel: hindiChannels){
            channelList.add(new ChannelModel(channel, "Hindi", "", ""));
        }

        //Add English channels
        String[] englishChannels = {"Jio Sports", "Cnbc tv18 prime HD", "Star sports 1 HD", "Star sports 2 HD", "Star sports 4 HD",
                "Star sports 1 select HD", "Star sports 2 select HD", "Sony Six HD", "Ten1 HD", "Sony Espn HD", "Ten Golf HD",
        "Movies Now HD", "Movies Now+ HD", "Romedy Now HD", "History TV18 HD", "travel xp HD", "Discovery World HD",
        "Animal Planet HD", "TLC World HD", "Fyi Tv18 HD", "Movies Now 2", "Ndtv Profit", "ET Now", "Cnbc Tv18",
        "Magicbricks Now", "Cnn News18", "Ndtv 24X7", "Cnn News", "India Today Tv", "Times Now", "BBC World News",
        "Al Jazeera News", "News X", "DW News", "Channel Newsasia", "Ten 1 Tv", "Ten 2 Tv", "Ten 3 Tv", "Neo Sports",
        "Neo Prime", "Sony Six", "Sony Espn", "Discovery turbo", "Nick", "Nick Jr", "Discovery kids", "Toonami",
        "Ndtv Good Times", "Animal Planet", "Discovery Sci-Fi", "Discovery channel", "TLC", "Living Foodz", "News 9"};

        // These entries follow all the Hindi ones. "History TV18 HD" appears in both blocks, so it
        // ends up as two entries with different categories.
        for (String channel: englishChannels){
            channelList.add(new ChannelModel(channel, "English", "", ""));
        }

        //Add Telegu channels
        String[] teleguChannels = {"History TV18 Telugu HD", "Nick Telugu", "Kushi", "Cartoon Network", "Etv Abiruchi", "Etv Life", "Discovery Telugu",
        "TV1", "Sri Venkateshwar Bhakti", "Gyana Yogi", "Saubhavaartha Tv", "Etv AP", "Tv9", "Etv Telugu", "Etv Telangana", "Sakshi Tv",
        "Zee Telugu", "Studio News", "Ntv", "Gemini Tv", "Raj News Telugu", "HM Tv", "Abn Andhra Jyothi", "T News", "Tv5 News",
        "Gemini News", "6 Tv", "Etv", "Gemini Movies", "Gemini Life", "Etv Plus", "DD Saptagiri", "Gemini comedy", "Vissa Tv",
        "Raj Musix Telugu", "Gemini Music"};

        for (String channel: teleguChannels){
            // The label here is spelled "Telegu", and any filter string for this group must use
            // that exact spelling to match.
            channelList.add(new ChannelModel(channel, "Telegu", "", ""));
        }

        //Add Tamil channels
        String[] tamilChannels = {"Star Vijay HD", "History TV18 Tamil HD", "Sun Tv", "Nick Tamil", "Nick tamil", "Sonic Tamil", "Discovery Kids",
        "Chutti Tv", "Cartoon Network Tamil", "Pogo Tamil", "Discovery Tamil", "Nambikkai Tv", "News 18 TN", "Zee Tamil", "Polimer News",
        "Raj News 24X7", "Captain News", "Sathiyam Tv", "News 7 Tamil", "Sun News", "KTV", "Sun Life", "Raj Digital Plus", "Polimer Tv",
        "Raj Tv", "Makkal Tv", "Adithya Tv", "Captain Tv", "DD Podhigai", "Vasanth Tv", "Sun Music", "Raj Musix", "Sahana Tv"};

        // "Nick Tamil" and "Nick tamil" are both listed, and they become two separate entries
        // because names are never compared.
        for (String channel: tamilChannels){
            channelList.add(new ChannelModel(channel, "Tamil", "", ""));
        }

        //Add Malayalam channels
        String[] malayalamChannels = {"Asianet Tv HD", "Asianet Movies HD", "Asianet Plus HD", "Surya Tv", "Kochu Tv", "Kaumudy Tv", "Shalom Tv",
        "Flowers Tv", "Asianet News", "Manorama Tv", "News 18", "Raj News", "Manorama News", "Kiran Tv", "DD Malayalam", "Jaihind Tv",
        "Kairali Tv", "People Tv", "We Tv", "Raj Musix Malayalam", "Surya Music"};

        for (String channel: malayalamChannels){
            channelList.add(new ChannelModel(channel, "Malayalam", "", ""));
        }

        //Add Kannada channels
        String[] kannadaChannels = {"Star Suvarna TV HD", "Star Suvarna Plus HD", "Colors Kannada", "Chintu Tv", "Tv9", "Suvarna News",
        "Raj News Kannada", "Etv News", "Udaya Tv", "Udaya Movies", "Udaya News", "Zee Kannada", "DD Chandana", "Kasturi Tv", "Udaya Comedy",
        "Raj Musix Kannada", "Udaya Music", "Polimer Kannada"};

        for (String channel: kannadaChannels){
            channelList.add(new ChannelModel(channel, "Kannada", "", ""));
        }

        //Add Marathi channels
        String[] marathiChannels = {"Star Pravah HD", "Colors Marathi", "ABP Majha", "Zee 24 Taas", "Ibn Lokmat", "TV9 Marathi", "Zee Marathi",
        "Saam Tv", "DD Sahayadri", "Mi Marathi", "9X Jhakaas", "Zee Talkies", "Sangeet Marathi", "Maiboli", "Fakt Marathi"};

        for (String channel: marathiChannels){
            channelList.add(new ChannelModel(channel, "Marathi", "", ""));
        }

        //Add Bengali channels
        String[] bengaliChannels = {"Star Jalsha Tv HD", "Star Jalsha Movies HD", "Colors Bangla", "Discovery Bangla", "Zee Bangla", "ABP Ananda",
        "24 Ghanta Tv", "Zee Bangla Cinema", "News Time", "DD Bangla", "Sony Aath", "Aakash Bangla", "Etv News Bangla", "Sangeet Bangla"};

        for (String channel: bengaliChannels){
            channelList.add(new ChannelModel(channel, "Bengali", "", ""));
        }

        //Add Oriya channels
        String[] oriyaChannels = {"Prathana Tv", "MBC Tv", "Alankar Tv", "Colors Oriya", "Etv News Oriya", "DD Odiya", "Tarang Tv",
        "OTV Odisha Tv", "Kanak Tv", "News World", "Sarthak Tv", "Zee Kalinga", "Tarang Music"};

        for (String channel: oriyaChannels){
            channelList.add(new ChannelModel(channel, "Oriya", "", ""));
        }

        //Add Assamese channels
        String[] assameseChannels = {"News Live", "Janakk Tv", "Rang Tv", "Prag News", "News 18", "Dy365", "Rengoni", "North East Live", "Ramdhenu Tv",
        "Pratidin News", "Assam Talks", "DD North East"};

        for (String channel: assameseChannels){
            channelList.add(new ChannelModel(channel, "Assamese", "", ""));
        }

        //Add Gujarati channels
        String[] gujaratiChannels = {"Cnbc Bazaar Gujrati", "Tv9 Gujrati", "Etv News Gujrati", "ABP Asmita", "VTV Gujrati", "Gstv", "Colors Gujrati",
        "DD Girnar"};

        for (String channel: gujaratiChannels){
            channelList.add(new ChannelModel(channel, "Gujarati", "", ""));
        }

        //Add Bhojpuri channels
        String[] bhojpuriChannels = {"Bhojpuri cinema", "Mahua News", "Zee Purvaiyaa", "Etv Bihar/Jharkhand", "Dangal Tv", "Sangeet Bhojpuri"};

        for (String channel: bhojpuriChannels){
            channelList.add(new ChannelModel(channel, "Bhojpuri", "", ""));
        }

        //Add Punjabi channels
        String[] punjabiChannels = {"Chardikala time Tv", "Shardha MH One", "Zee Punjabi", "DD Punjabi", "9X Tashan", "Mh1 Music"};

        for (String channel: punjabiChannels){
            channelList.add(new ChannelModel(channel, "Punjabi", "", ""));
        }

        //Add Urdu channels
        String[] urduChannels = {"Channel Win", "Etv Urdu", "DD Urdu", "DD Kashir", "Zee Salaam"};

        for (String channel: urduChannels){
            channelList.add(new ChannelModel(channel, "Urdu", "", ""));
        }

        //Add Nepali channels
        String[] nepaliChannels = {"Win Tv"};

        // A single-element array still produces one entry, which makes Nepali the last category
        // that categories reports.
        for (String channel: nepaliChannels){
            channelList.add(new ChannelModel(channel, "Nepali", "", ""));
        }

        // The returned list is a new mutable list owned by the caller.
        return  channelList;
    }
}
