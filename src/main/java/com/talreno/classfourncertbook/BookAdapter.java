/*
 * Binds BookRepository's static lists to a RecyclerView: position n shows books[n] over
 * sections[n], and every row gets the shared clickListener. Set activity and clickListener before
 * the first row is created, because onCreateViewHolder inflates with the activity and attaches the
 * listener only then.
 */
package com.talreno.classfourncertbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Shows each book's title over its section's title; a tap goes to clickListener. */
public class BookAdapter extends RecyclerView.Adapter<BookAdapter.Holder> {
    public MainActivity activity;
    public ItemClickListener clickListener;

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView section;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.book_title);
            section = view.findViewById(R.id.book_section);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_book, parent, false);
        view.setOnClickListener(clickListener);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(BookRepository.books.get(position));
        // Needs as many section titles as books, so addSection must follow the last addBook, or
        // get throws IndexOutOfBoundsException.
        holder.section.setText(BookRepository.sections.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from books alone.
        return BookRepository.books.size();
    }
}
