/*
 * Lets the user write a message and sends it through an email app that the system picks. onCreate
 * reads the user and the custom-offer flag from the arguments. onCreateView prefills the sender
 * address and, for an offer, the subject. The send button builds a mailto intent and then tells
 * the host.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.telemedmobilehealth.R;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;

/**
 * Contact form. With "CUSTOM_OFFER_CONTEXT" set it asks for a custom offer instead. The message
 * goes out through the phone's email app, to the address the terms give for notices.
 */
public class ContactUsFragment extends Fragment {

    /**
     * The single recipient of every message, put into the mailto URI.
     */
    private static final String CONTACT_EMAIL = "info@medexa.example";

    /**
     * The sender address: prefilled from the user model when one was passed, and appended at the
     * end of the body.
     */
    EditText mEmail;

    EditText subject;

    EditText body;

    Unbinder mUnbinder;

    private OnFragmentInteractionListener mListener;
    private UserModel mUserModel;
    private boolean mCustomOffer;

    public ContactUsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both keys are optional; without arguments the form starts empty, as a plain contact
            // message.
            mUserModel = (UserModel) getArguments().getSerializable("usermodel");
            mCustomOffer = getArguments().getBoolean("CUSTOM_OFFER_CONTEXT", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        if (mUserModel != null) {
            mEmail.setText(mUserModel.getEmail());
        }
        if (mCustomOffer) {
            subject.setText("Oferta personalizata");
        }
        view.findViewById(R.id.contact_us_send).setOnClickListener(v -> sendMessage());
        return view;
    }

    private void sendMessage() {
        // ACTION_SENDTO with a mailto URI is offered only to apps that handle mailto, so the
        // message goes through an email client.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + CONTACT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject.getText().toString());
        intent.putExtra(Intent.EXTRA_TEXT, body.getText().toString() + "\n\n" + mEmail.getText().toString());
        startActivity(intent);
        // The host is told as soon as the email app is launched; this code cannot know whether the
        // user actually sends the mail.
        mListener.onEmailNotificationSent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // A host that does not implement the listener fails at attach, before a send can reach
            // a missing callback.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public interface OnFragmentInteractionListener {
        void onEmailNotificationSent();
    }
}
