package com.talreno.classfourncertbook;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;

/** The books of the grid and the apps of the slider. */
public class BookRepository {
    public static ArrayList<String> books = new ArrayList<>();
    public static ArrayList<String> bookLinks = new ArrayList<>();
    /** The section title of each book, beside books. */
    public static ArrayList<String> sections = new ArrayList<>();
    public static ArrayList<SlideModel> sliderImages = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();

    public static void addApp(int icon, String title, String link) {
        sliderImages.add(new SlideModel(icon, title));
        appLinks.add(link);
    }

    public static void addBook(String title, String link) {
        books.add(title);
        bookLinks.add(link);
    }

    /** Gives every book added since the previous call this section's title. */
    public static void addSection(String title) {
        while (sections.size() < books.size()) {
            sections.add(title);
        }
    }
}
