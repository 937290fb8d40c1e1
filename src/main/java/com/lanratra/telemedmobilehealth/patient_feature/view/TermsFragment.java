/*
 * Shows a fixed agreement text in a scrollable-or-plain TextView and reports a tap on the agree
 * button to the hosting activity. The host must implement OnTermsFragmentInteraction, checked in
 * onAttach, and that reference is the only path from the button to outside code. Views are bound
 * with ButterKnife in onCreateView, filled in onViewCreated and released in onDestroyView, so the
 * text field is usable only between those calls. Two optional strings travel from newInstance
 * through the argument Bundle into onCreate, using the shared ARG_PARAM keys, so they survive the
 * framework recreating the fragment.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanratra.telemedmobilehealth.R;

/**
 * Lifecycle order matters here: onAttach sets the listener, onCreate reads arguments, onCreateView
 * binds, and onViewCreated sets the text.
 */
public class TermsFragment extends Fragment {

    /**
     * Bundle key shared by newInstance, which writes it, and onCreate, which reads it; renaming it
     * in one place alone makes onCreate read null.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Second Bundle key, paired with ARG_PARAM1 in the same way: newInstance writes it and
     * onCreate reads it back.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate. It stays null when the fragment was built with the
     * bare constructor, or when the key holds null.
     */
    private String mParam1;
    /**
     * Filled the same way as mParam1. newInstance(x, null) leaves it null after onCreate, since
     * Bundle.getString returns null for a stored null.
     */
    private String mParam2;

    /**
     * ButterKnife assigns this field when bind runs in onCreateView. A private field could not be
     * assigned that way, which is why it has package access. It is null before binding and after
     * unbind.
     */
    @BindView(R.id.terms_and_conditions_text)
    TextView termsAndConditionsTet;

    /**
     * Non-null only between onAttach and onDetach. The click handler calls it without a check,
     * relying on clicks arriving only while the fragment is attached and its view is bound.
     */
    private OnTermsFragmentInteraction mListener;
    /**
     * Filled in onCreateView and released in onDestroyView. It stays null if no view was ever created.
     */
    Unbinder mUnbinder;

    @BindView(R.id.tc_agree_btn)
    Button continueBtn;

    /**
     * The framework recreates fragments through this no-argument constructor after process death
     * or a configuration change. For that reason, values must go through setArguments rather than
     * constructor parameters.
     */
    public TermsFragment() {
        // Required empty public constructor
    }


    /**
     * Preferred way to build the fragment: the arguments are saved with the fragment's state and
     * handed back after recreation. For example, newInstance("a", "b") gives mParam1 "a" and
     * mParam2 "b" in every later onCreate, including after a rotation.
     */
    public static TermsFragment newInstance(String param1, String param2) {
        TermsFragment fragment = new TermsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // setArguments is called on a brand-new fragment that has not been added to any
        // FragmentManager. Setting arguments after its state has been saved would throw.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after onAttach and before onCreateView, so the parameters are ready before any view
     * exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created with the constructor directly rather
        // than through newInstance. The check skips reading, and both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * A single static constant shared by all instances and built once when the class loads. The
     * embedded \n and \n\n sequences become line and paragraph breaks when the TextView renders
     * it. The text lives in code rather than in a string resource, so changing or translating it
     * means editing this literal. Because it is package-private, other classes in the same package
     * can read it.
     */
    static final String termsText = "Acest \"acord\" constitute o obligatie contractuala "
            + "intre dumneavoastra si Medexa Tech SA.\n\n Prin click si bifare  " +
            "pe casuta \"sunt de acord\" menționeazăți că ați citit, ați inteles și sunteți de " +
            "acord cu cele urmează:\n" +
            "1. Acest acord\n" +
            " și\n" +
            "2. Alti termeni și politici suplimentare care sunt integrate sau au fost prezentate " +
            "ca  parte integranta a acestui acord.\n" +
            "\n" +
            "Medexa își rezervă dreptul de a aduce modificări la acest acord în orice moment " +
            "prin postarea modificării contractului la www.medexa.example/eula.pdf. Astfel de " +
            "modificări vor fi efective la zece (10) zile după această postare, iar utilizarea în " +
            "continuare a aplicației va fi considerată ca acord al dumneavoastra cu aceste " +
            "modificări. În astfel de cazuri, vom actualiza și data \"ultima actualizare\", " +
            "expusă mai sus. Vă rugăm să verificați periodic pagina web de mai sus pentru orice " +
            "modificare.\n" +
            "Medexa Tech este o companie românească cu sediul în bucurești, " +
            "10 Exemplu str. Sector 9.\n" +
            "\n" +
            "1. CONTUL APLICATIEI MOBILE\n" +
            "Pentru a utiliza aplicația, trebuie să vă înregistrați pentru un cont prin " +
            "trimiterea informațiilor solicitate. Declarati și garantați că toate informațiile " +
            "transmise în timpul procesului de înregistrare sunt complete și exacte. Numai dvs. " +
            "Veți fi responsabil pentru păstrarea confidențialității și securității acreditărilor " +
            "contului dvs. De aplicație, precum și pentru toate activitățile care apar în sau în " +
            "contul de aplicatie. De asemenea, recunoașteți faptul că putem utiliza adresa dvs. " +
            "De e-mail și / sau numărul de telefon ca identificator unic pentru contul dvs. " +
            "De aplicație. Informațiile de identificare personală primite în timpul procesului de " +
            "înregistrare a contului vor fi stocate și utilizate de medexa în conformitate cu " +
            "politica de confidențialitate.\n" +
            "\n" +
            "2. ACCESUL LA DATE SI CONFIDENTIALITATEA\n" +
            "Datele clinice transferate (sau introduse manual în contul dvs. De aplicație) sunt " +
            "descărcate automat în baza de date medexa. Aplicația nu este destinată și nu va " +
            "funcționa ca un spațiu de stocare a datelor. Aplicația poate conține funcții care vă " +
            "permit să vă distribuiți datele clinice și sunteți singurul responsabil pentru " +
            "utilizarea acestor funcții. Sunteți de acord să utilizați aceste funcții în deplină " +
            "conformitate cu toate legile aplicabile. Dacă decideți să distribuiți datele " +
            "clinice prin portal, este responsabilitatea dvs. Să indicați corect medicul curant " +
            "al dumneavoastra  sau alt furnizor de asistență medicală.\n" +
            "\n" +
            "3. LICENTA\n" +
            "În conformitate cu termenii și condițiile acestui acord, medexa vă acordă o licență " +
            "limitată în timpul instalarii aplicației pe unul sau mai multe dispozitive compatibile " +
            "pe care le dețineți și pe care le utilizați exclusiv pentru uz personal și non-comercial.\n" +
            "Nu veți crea o copie sau nu veți reproduce aplicația, nu veți modifica, , nu veți " +
            "decripta sau nu veți incerca sa descoperiti codul sursă. Nu încălcați drepturile de " +
            "proprietate intelectuală, drepturile morale, legi sau alte drepturi personale ale terților . " +
            "Recunoașteți că aplicația conține informații și materiale care sunt confidențiale și " +
            "deținute de medexa si constituie secret comercial al medexa și, prin urmare, sunteți de " +
            "acord că o încălcare sau o amenințare cu încălcarea acestei secțiuni poate provoca medexa " +
            "să sufere pagube iremediabile.\n" +
            "\n" +
            "4. ACTUALIZARI\n" +
            "Toate referințele din \" aplicatia mobila \" trebuie să includă și actualizările pe care le " +
            "furnizăm. Medexa poate furniza din când în când actualizări. Aceste actualizări vor fi " +
            "furnizate în conformitate cu politicile în vigoare, iar unele dintre acestea pot fi, în " +
            "orice caz, limitate, suspendate sau restricționate de zona geografica, volum, durată sau " +
            "orice alt criteriu hotărât de medexa. Unele actualizări pot include actualizarea sau " +
            "actualizarea automată fără nicio notificare sau obligație față de dvs. Și sunteți de acord cu " +
            "acestea. În unele cazuri, este posibil să vi se solicite să instalați manual actualizarea.\n" +
            "\n" +
            "5. PROPRIETATEA\n" +
            "Prin prezenta, recunoașteți că aplicația și documentația sunt sau pot fi protejate de proprietăți " +
            "intelectuale (și similare) legi, tratate și convenții.\n" +
            "Orice drepturi care nu sunt acordate în mod expres în prezentul document sunt rezervate de " +
            "medexa și licențiatorii și a furnizorii acestuia. Medexa este proprietarul unic și exclusiv al " +
            "aplicatiei mobile și a documentației pe care o instalați și toate drepturile de proprietate " +
            "intelectuală din și în aplicatia mobila, și al conținutului acesteia. Dvs. Sunteți proprietarul " +
            "unic și exclusiv al datelor clinice personale. Fără a aduce atingere acestei proprietăți, " +
            "acordați si garantati  medexa și tuturor companiile cu care medexa este afiliata la nivel " +
            "mondial in mod neexclusiv si fara a pretinde drepturi de autor sau taxe.acordati in mod " +
            "irevocabil :\n" +
            "a)folosirea datelor clinice personale pe toata durata contractualacu scopul de a beneficia " +
            "de aplicatie;\n" +
            "b)acordati folosirea datelor clinice personale in mod repetitiv si nelimitat de catre medexa pe o baza agreeata sau anonima pentru imbunatatirea aplicatiei,marketing si promovarea acesteia,analiza si pentru cercetare si dezvoltare”licenta de date clinice” \n" +
            "Licența de date clinice va supraviețui oricăror denunțări ale prezentului acord.\n" +
            "\n" +
            "6. RESPONSABILITATI\n" +
            "Aplicatia mobila, documentația și orice conținut sunt furnizate și disponibile pentru dumneavoastra " +
            "în mod \"ca atare\", cu eventuale greseli și fără nici o garanție si sunt furnizate numai pentru " +
            "scopuri informative. Utilizarea și increderea acordata privind acestea sunt pe riscul dumneavoastră. " +
            "Acceptați că aplicatia nu va furnizeaza o cosultatie sau o recomandare medicala, și " +
            "nu trebuie sa fie utilizata sau sa inlocuiasca o consultatie solicitata de catre personalul " +
            "medical calificat sau licențiat (ca medicul dumneavoastra curant). Niciodată nu fiti indiferent " +
            "sau sa prezentati  dezinteres la recomandări medicale profesionale ale medicului dumneavoastra " +
            "curant sau întârziere în cazul in care ați citiți sau aveți alte instrucțiuni  trimise prin aplicatie. " +
            "Dacă credeti sau simtiti ca aveti o urgența medicală, chemati  imediat serviciile medicale sau de " +
            "urgență. Recunoați și sunteți de acord cu această secțiune (declarație) care este o bază esențială " +
            "a contractului între dvs. Și medexa.\n" +
            "\n" +
            "7. LIMITAREA RASPUNDERII\n" +
            "În nici un caz, medexa nu va fi responsabilă în sau în conformitate cu acest contract, de daune " +
            "individuale, indirecte, speciale, incidentale sau punitive.\n" +
            "In nici un caz responsabilitatea financiara a medexa nu va depasii suma totala platita in contul " +
            "acesteia in ultimile trei(3) luni de la data reclamatiei.\n" +
            "\n" +
            "8. INCETAREA ACORDULUI\n" +
            "Medexa își rezervă dreptul de a denunța imediat prezentul acord sau de a vă modifica, suspenda sau " +
            "întrerupe accesul la și utilizarea aplicației, din orice motiv, în orice moment și fără notificare sau " +
            "obligație față de dvs. Și sunteți de acord ca medexa nu are nicio responsabilitate față de orice " +
            "astfel de reziliere, modificare, suspendare sau întrerupere. Puteți înceta acest acord în orice " +
            "moment și pentru orice motiv, prin dezinstalarea aplicației și prin anularea contului de aplicație." +
            "medexa vă poate șterge definitiv datele clinice.\n" +
            "\n" +
            "9. LEGI CE GUVERNEAZA PREZENTUL ACROD\n" +
            "Prezentul acord va fi guvernat de legile statului român, instanțele competente a municipiului bucurești.\n" +
            "\n" +
            "10. DIVERSE\n" +
            "Medexa poate sa cesioneze acest acord (sau oricare dintre drepturile și obligațiile sale de mai jos) " +
            "fără consimțământul dvs. Și fără notificare sau obligații față de dvs. Acest acord  nu poate fi " +
            "cesionat de dumneavoastra in parte sau total catre terti.\n" +
            "Faptul ca medexa nu exercita dreptul sau din oricare clauza a prezentului accord nu inseamna " +
            "renuntarea la drepturi si le poate exercita in orice moment.\n" +
            "Sunteți de acord ca medexa sa vă poata trimite notificări prin e-mail, prin contul dvs. " +
            "De aplicație, prin poștă obișnuită și / sau prin postări pe sau prin intermediul aplicației. " +
            "Cu excepția cazului în care se prevede altfel în acest acord sau în conformitate cu legea " +
            "aplicabilă, sunteți de acord să trimiteți toate notificările către medexa, la adresa info@medexa.example.\n" +
            "\n" +
            "11.FORTA MAJORA\n" +
            "Medexa nu va fi responsabilă pentru nici o neîndeplinire a obligațiilor sau pentru furnizarea vreunui " +
            "serviciu în caz de : război, revoltă civilă, acte sau directive guvernamentale, greve, sau lipsuri " +
            "de echipamente sau instalații, și / sau altă cauză similară dincolo de controlul rezonabil al medexa. " +
            "Pentru a evita orice dubiu, orice probleme legata de găzduirea aplicației nu vor fi considerate în cadrul " +
            "controlului rezonabil al medexa.\n" +
            "\n" +
            "12.ANEXE\n" +
            "Prezentul acord poate avea un numar nelimitat de anexe ce vor face parte integranta din " +
            "acest acord/contract.\n" +
            "\n" +
            "MEDEXA - POLITICA DE CONFIDENTIALITATE\n" +
            "\"Politica de confidențialitate\" descrie practicile noastre de informare referitoare " +
            "la accesul și utilizarea site-ului nostru web și / sau a aplicației noastre mobile (\"aplicația\")  medexa. " +
            "Site-ul și aplicația pot fi denumite în mod individual și colectiv prin \"servicii\".\n" +
            "Medexa Tech este o companie românească cu sediul în bucurești, 10 Exemplu " +
            "str. Sector 9.\n" +
            "Medexa nu este gazda serviciilor - toata găzduirea este realizată de terți furnizori de hosting. " +
            "Aceasta înseamnă că datele pe care ni le furnizați sau pe care noi sau terțe parti le colectăm de " +
            "la dvs. (inclusiv orice informații personale) sunt găzduite de acești furnizori de servicii terțe " +
            "pe servere pe care le dețin sau le controlează.\n" +
            "În general vorbind, medexa primește informații deoarece:\n" +
            "(a) au fost furnizate de catre dumneavoastra;\n" +
            "(b) le colectăm de la dvs.; și / sau\n" +
            "(c) terțele părți pe care le angajăm (cum ar fi un furnizor de date de analiză) le " +
            "colectează de la dvs. În numele nostru.\n" +
            "Informațiile pe care le primim pot fi legate de dvs., precum și de modul în care " +
            "utilizați serviciile. În scopul acestei politici de confidențialitate, clasificăm " +
            "informațiile fie ca informații personale, fie ca informații anonime.\n" +
            "\"informații personale\" înseamnă informații care pot fi utilizate, singure sau în " +
            "combinație cu alte informații, pentru a identifica personal o persoană, cum ar fi " +
            "numele și prenumele, adresa de e-mail, numărul de telefon, adresa de domiciliu " +
            "sau altă adresă fizică și alte informatii de contact.\n" +
            "\"informații anonime\" înseamnă informații care nu sunt informații personale, " +
            "cum ar fi informații primite si cumulate de la mai multi pacienti.\n" +
            "Consimțământul și modificarea politicii de confidentialitate. Nu sunteți obligat " +
            "din punct de vedere legal să ne furnizați informații personale (și recunoașteți faptul " +
            "că furnizarea informațiilor personale se face în mod liber),accesând sau " +
            "folosindu-vă oricare dintre serviciile pe care le acordați acestei politici și practicilor noastre de informare " +
            "descrise aici. Dacă nu sunteți de acord cu această politică de confidențialitate, " +
            "vă rugăm să nu accesați sau să utilizați serviciile. Ne rezervăm dreptul, să " +
            "modificăm oricând această politică de confidențialitate.\n" +
            "\n" +
            "1.Informația pe care ne-o furnizați. În prezent, vă solicităm să ne furnizați anumite " +
            "tipuri de informații personale pentru a utiliza serviciile și pentru a beneficia de unele " +
            "dintre caracteristicile lor. Aici sunt cateva exemple:\n" +
            "Date despre sănătate în timpul utilizării aplicației. Când utilizați aplicația, este " +
            "posibil să vi se solicite să ne furnizați anumite informații de sănătate și clinice " +
            "(inclusiv informații cu caracter personal) pentru ca funcțiile aplicației sa funcționeze " +
            "corect. În unele cazuri, aplicația poate colecta informații în mod automat.\n" +
            "2.Datele de localizare. Colectăm date referitoare la locația geografică a dispozitivului " +
            "mobil pe care este instalat aplicația (\"date de locație\"). Ar trebui să puteți utiliza " +
            "setările de pe dispozitivul mobil pentru a dezactiva funcțiile de distribuire a locației; " +
            "dacă faceți acest lucru, unele caracteristici ale aplicației pot fi indisponibile.\n" +
            "3. \"Contactați-ne\". Dacă ne trimiteți o solicitare \"contactați-ne\" (sau similar), " +
            "prin trimiterea unui formular online pe care îl punem la dispoziție, prin trimiterea unui e-mail la o adresă de e-mail " +
            "pe care o afișăm sau prin alte mijloace, vi se poate solicita să ne furnizați cu anumite informații personale, " +
            "cum ar fi numele dvs. Și adresa de e-mail.\n" +
            "4.Achizitii. Serviciile pot oferi opțiunea de a achiziționa anumite produse sau servicii de la noi. " +
            "Dacă alegeți să efectuați o achiziție, vom avea nevoie de suficiente informații personale de la dvs. " +
            "Pentru a procesa achiziția. Aceste informații ar putea include un număr de card de credit și informații " +
            "referitoare la cont și facturare. Putem folosi produsele și serviciile furnizorilor de servicii terțe " +
            "pentru a procesa achizițiile, caz în care veți furniza catre acestia informațiile.\n" +
            "5.Bloguri, buletine de știri, sondaje și promoții. Serviciile vă pot oferi, de asemenea, posibilitatea " +
            "de a vă abona la buletine de știri și de a participa la sondaje și alte activități promoționale. " +
            "În fiecare dintre cazurile anterioare, interacțiunea dvs. (cum ar fi răspunsul pe forumul blogului, " +
            "abonarea la un buletin informativ sau participarea la un sondaj) vă poate solicita să furnizați " +
            "anumite informații personale, cum ar fi numele dvs. Și adresa de e-mail.\n" +
            "6. Modul în care folosim informațiile personale. Pe lângă folosirea informațiilor " +
            "personale descrise in corpul acestui document, folosim, de asemenea, informații " +
            "personale în următoarele moduri:\n" +
            "6.1.pentru a vă oferi, în general, site-ul. Vom folosi informațiile dvs. Personale pentru: " +
            "(a) administrarea și furnizarea serviciilor către dvs.; (b) dezvoltarea și îmbunătățirea în " +
            "continuare a serviciilor; (c) vă trimitem actualizări, promoții, oferte sau alte știri despre " +
            "/ despre servicii (d) răspundeți la comunicările cu dvs.; (e) identificați sau autentificați " +
            "accesul și utilizarea aplicației sau a unui cont; și / sau (f) vă trimitem actualizări și informații " +
            "de marketing referitoare la produsele și serviciile noastre.\n" +
            "6.2 Transfer către afiliați. Putem trimite sau împărtăși în alt mod informațiile dvs. Personale " +
            "entităților noastre afiliate în scopul stocării acestor informații în numele nostru sau pentru alte " +
            "necesitati de procesare pentru a ne ajuta cu operațiunile noastre de afaceri și pentru a ne ajuta să " +
            "înțelegem modul în care utilizatorii noștri utilizează serviciile și în general să le îmbunătățească. " +
            "Aceste entități afiliate pot avea sediul în alte țări, iar serverele lor pot fi localizate oriunde în lume. " +
            "Cerem acestor entități afiliate să fie de acord să proceseze astfel de informații personale în conformitate " +
            "cu această politică de confidențialitate.\n" +
            "7. Informații anonime. Putem folosi și împărtăși informațiile anonime în orice scop și cu orice terțe " +
            "părți (cum ar fi agenții de publicitate și partenerii de marketing), inclusiv în schimbul unei compensatii.\n" +
            "8. Publicitate si marketing bazat pe  comportament. Pentru a ne ajuta să furnizăm reclame, oferte și " +
            "conținut de marketing relevante pentru dvs. Pe baza unor criterii precum vizitele dvs. Și / sau utilizarea " +
            "serviciilor, noi și furnizorii noștri terți putem utiliza cookie-uri pentru a particulariza sau personaliza " +
            "astfel de anunțuri , și analiza performanței acestor anunțuri publicitare, precum și interacțiunea cu acestea.\n" +
            "9. Confidențialitatea copiilor. Serviciile nu sunt concepute pentru a atrage copii . În consecință, nu " +
            "intenționăm să colectăm informații personale de la oricine știm că sunt sub vârsta majoratului. Dacă aflăm că am " +
            "adunat informații personale de la un copil, vom depune toate eforturile comerciale rezonabile pentru a șterge " +
            "informațiile cât mai repede posibil,cu exceptia cazurilor in care primim consimtamant informat din partea parintilor sau al tutorilor legali..\n" +
            "10. Securitate. Folosim garanții administrative, fizice și tehnice pentru a ne proteja.\n" +
            "11.Informatii personale. Cu toate acestea, nici o metodă de transmitere prin internet sau metoda de stocare " +
            "electronică nu este 100% sigură. Prin urmare, în timp ce încercăm să folosim mijloace acceptabile în mod " +
            "rezonabil pentru a vă proteja informațiile personale, nu putem garanta securitatea absolută sau confidențialitatea.\n" +
            "12. Fuziune sau vânzare. În cazul în care medexa este achiziționat sau fuzioneaza cu o terță parte, " +
            "putem (și ne rezervăm dreptul) să transferăm sau să alocăm informațiile personale și alte informații pe care " +
            "le-am colectat sau le-am primit.\n";

    /**
     * Inflates and binds in one step, so every view created for this fragment gets fresh bindings
     * that match the Unbinder released later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself. Passing the container still lets the layout's root parameters resolve
        // against it.
        View view = inflater.inflate(R.layout.fragment_terms, container, false);
        // Binding must follow inflation and come before onViewCreated reads termsAndConditionsTet.
        // Storing the Unbinder lets onDestroyView release exactly this view's bindings.
        mUnbinder = ButterKnife.bind(this, view);
        // The returned view becomes getView and is the same view passed to onViewCreated.
        return view;
    }

    /**
     * Called right after onCreateView returns. The bound fields already point into the new view at
     * this point.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The superclass call comes first, following the framework's lifecycle ordering, before
        // the fragment touches its own views.
        super.onViewCreated(view, savedInstanceState);

        // Runs for each newly created view, including one rebuilt when the fragment returns from
        // the back stack. A freshly inflated TextView starts with only what the layout gives it.
        termsAndConditionsTet.setText(termsText);
    }

    /**
     * Runs before onCreate. This is the earliest point at which the host can be checked, so an
     * unsuitable host fails before any view is built.
     */
    @Override
    public void onAttach(Context context) {
        // The superclass call must come first, as the framework requires, before the host context
        // is inspected.
        super.onAttach(context);
        // The interface is checked on the Context the fragment attaches to. For a fragment placed
        // directly in an activity, that context is the activity.
        if (context instanceof OnTermsFragmentInteraction) {
            mListener = (OnTermsFragmentInteraction) context;
        } else {
            // Failing at attach time surfaces a wrong host immediately, rather than as a null
            // listener on the first button tap. The message is built from the context's toString.
            throw new RuntimeException(context.toString()
                    + " must implement OnSignInFragmentInteraction");
        }
    }

    /**
     * Pairs with onAttach, so the fragment holds the host only while attached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding on to its former
        // activity, for example after that activity has been destroyed.
        mListener = null;
    }

    /**
     * ButterKnife installs this method as the click listener on tc_agree_btn during bind and
     * removes it on unbind. Taps are therefore delivered only while a view is bound.
     */
    @OnClick(R.id.tc_agree_btn)
    public void onTermsAgreeBtn(){

        // Agreement is not recorded here; the host's onAgreeClick decides what follows, such as
        // moving to the next screen. With a bound view the fragment is attached, so mListener is
        // set by onAttach.
        mListener.onAgreeClick();
    }

    /**
     * onDestroyView runs each time the view goes, also while the fragment waits on the back stack,
     * so each binding is released with its own view.
     */
    @Override
    public void onDestroyView() {
        // The superclass call runs before releasing bindings; the fields still refer to the old
        // view until unbind runs.
        super.onDestroyView();
        // The null check covers a view that was never bound. unbind clears the bound view fields and removes the click listener.
        if (mUnbinder != null){
            // After this call, termsAndConditionsTet and continueBtn no longer refer to the
            // destroyed view. The next onCreateView binds a new view and replaces mUnbinder.
            mUnbinder.unbind();
        }

    }

    /**
     * Contract the host activity must implement for onAttach to succeed. It is the fragment's only
     * outward channel.
     */
    public interface OnTermsFragmentInteraction {
        /**
         * Takes no arguments: the host learns only that agree was tapped, not which parameters or
         * text were shown.
         */
        void onAgreeClick();
    }
}
