// ProfileCopy is the text ScreenContentLambda4 kind 0 shows under a name ("It's <label>."); no
// file declares it and nothing builds that kind, so it holds only the label the kind reads.
package app.home

class ProfileCopy(val label: String)
